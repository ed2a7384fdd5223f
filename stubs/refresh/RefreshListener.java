// Stand-in for the pull-to-refresh listener of androidx's swipe-refresh widget.
package refresh;

public interface RefreshListener {
    void clearAndNotify();
}
