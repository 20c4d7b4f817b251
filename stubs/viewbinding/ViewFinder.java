// Stand-in for ButterKnife's internal Utils under another name: the same lookups as binding.ViewFinder.
package viewbinding;

public class ViewFinder extends binding.ViewFinder {
}
