// Stand-in for the page indicator's worm animation value: the start and end of the range.
package yb;

public class Range {
    public int start;
    public int end;
}
