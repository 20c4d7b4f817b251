// Stand-in for ButterKnife's internal Utils under another name: the same lookups as binding.ViewFinder.
package app.view;

public class ViewFinder extends binding.ViewFinder {
}
