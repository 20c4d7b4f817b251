/*
 * Registers itself as the pager's page-change listener in the constructor and acts only in c,
 * which, while scalingEnabled is true, enlarges the card at the given position and resets all the
 * others.
 */
package transformer;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import adapter.CardPagerAdapter;

/**
 * Scales the member card that the pager shows to 1.1 and the others back to 1, once scaling is on.
 */
public class CardTransformer implements ViewPager.i {
    public final ViewPager viewPager;
    public final CardPagerAdapter adapter;
    /**
     * Starts false, so c changes nothing until a caller turns it on.
     */
    public boolean scalingEnabled;

    public CardTransformer(ViewPager viewPager, CardPagerAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void c(int position) {
        if (!scalingEnabled) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout card = adapter.getCardAt(i);
            // Null cards are skipped. With 3 cards and position 1, card 1 gets 1.1, and cards 0
            // and 2 get 1.
            if (card != null) {
                card.setScaleX(i == position ? 1.1f : 1f);
                card.setScaleY(i == position ? 1.1f : 1f);
            }
        }
    }
}
