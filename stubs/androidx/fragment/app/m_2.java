// Stand-in for androidx's Fragment under its obfuscated names: I is onActivityCreated, M onCreateView, i() getActivity, m() getContext, F the "super was called" flag.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends Fragment {
    public boolean F;

    public void I(Bundle savedInstanceState) {
        F = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        I(savedInstanceState);
    }

    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M(inflater, container, savedInstanceState);
    }


    public final Context m() {
        return getContext();
    }
}
