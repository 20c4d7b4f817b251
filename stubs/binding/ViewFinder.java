// Stand-in for ButterKnife's internal Utils: finds a bound view by id, failing loudly when a required one is missing.
package binding;

import android.view.View;

public class ViewFinder {

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) {
            return view;
        }
        String name = source.isInEditMode() ? "<unavailable while editing>" : source.getResources().getResourceEntryName(id);
        throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional' (methods) annotation.");
    }

    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return findRequiredView(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return findRequiredView(source, id, who, cls);
    }

    public static <T> T findTypedView(View source, int id, String who, Class<T> cls) {
        return findRequiredView(source, id, who, cls);
    }

    public static <T> T find(View source, int id, String who, Class<T> cls) {
        return findRequiredView(source, id, who, cls);
    }

    public static View find(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static View findView(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who
                    + " was of the wrong type. See cause for more info.", e);
        }
    }
}
