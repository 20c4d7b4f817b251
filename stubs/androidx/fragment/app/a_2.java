// Stand-in for androidx's BackStackRecord under its obfuscated name: e() is replace, h() is commit.
package androidx.fragment.app;

public class a_2 extends FragmentTransaction {
    public a_2(a0_2 manager) {
        super(manager);
    }

    public FragmentTransaction e(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment);
    }

    public int h() {
        return commit();
    }
}
