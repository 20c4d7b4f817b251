/*
 * Builds a two-page pager whose pages are CardFragment instances, created once in the constructor
 * and kept in the fragments list for the adapter's lifetime. When the pager asks for a page,
 * instantiateItem swaps that fragment into the container through the fragment manager and adds the
 * fragment's view directly if it already exists and is detached. isViewFromObject matches pages by
 * the fragment's current view. destroyItem does nothing, so a page leaves the container only when
 * a later replace displaces it.
 */
package adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.membercard.CardFragment;

/**
 * The member card pager: page 0 the member card, page 1 the QR card, each a CardFragment run by
 * the fragment manager and shown in the pager.
 */
public class CardPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    public final float baseElevation;
    /**
     * Filled with exactly two entries by the constructor; getCount, getCardAt and instantiateItem
     * all index into it, so positions outside 0..1 throw.
     */
    public final List<CardFragment> fragments = new ArrayList<>();

    public CardPagerAdapter(FragmentManager fragmentManager, float baseElevation) {
        this.fragmentManager = fragmentManager;
        this.baseElevation = baseElevation;
        // The loop bound 2 fixes the page count, and each fragment receives its index, 0 or 1,
        // under the "position" argument.
        for (int i = 0; i < 2; i++) {
            CardFragment fragment = new CardFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    public CardView getCardAt(int position) {
        return fragments.get(position).cardView;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardFragment fragment = fragments.get(position);
        // Replacing the pager's fragment runs the page's lifecycle; the pager may not be in the
        // activity yet, so its view is put into the pager here.
        fragmentManager.beginTransaction().replace(container.getId(), fragment).commit();
        // commit() only schedules the transaction, so on a first call getView() is usually still
        // null and nothing is added here; the parent check keeps an attached view from being added
        // twice.
        if (fragment.getView() != null && fragment.getView().getParent() == null) container.addView(fragment.getView());
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem always returns a Fragment, so the cast holds for objects this adapter
        // produced.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The next page's replace removes this one.
    }
}
