// Stand-in for ZzLetterSideBar's letter touch listener.
package me.zhouzhuo.zzletterssidebar;

public interface OnLetterTouchListener {

    void onLetterTouch(String letter, int position);

    void onActionUp();
}
