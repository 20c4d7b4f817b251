// Stand-in for ButterKnife's internal Utils under its obfuscated name: b() is findRequiredViewAsType.
package c1;

import android.view.View;

import binding.ViewFinder;

public final class a_2 {
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return ViewFinder.findRequiredViewAsType(source, id, who, cls);
    }
}
