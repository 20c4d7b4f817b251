// Stand-in for ButterKnife's Unbinder: what bind() returns, to clear the bound fields.
package butterknife;

public interface Unbinder {
    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };

    void unbind();
}
