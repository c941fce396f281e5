package views;

/** Hears that a ViewFinder's views are set (after setContentView). */
public interface ViewChangeListener {
    void onViewChanged(ViewFinder hasViews);
}
