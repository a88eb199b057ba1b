/*
 * Runnable that hands a stored window container component and a widget id string to the
 * widget-active observer's a when id is 0, or to its b for any other id.
 */
package io.agora.classroom.vocational;

public final class VocationalWidgetObserverTask implements Runnable {
    public final int id;
    public final FCRVocationalLargeWindowContainerComponent component;
    /**
     * The string is captured at construction and passed through unchanged, so each run passes the
     * same widget id even if the caller later reassigns its own variable.
     */
    public final String widgetId;

    public VocationalWidgetObserverTask(FCRVocationalLargeWindowContainerComponent fCRVocationalLargeWindowContainerComponent, String widgetId, int id) {
        this.id = id;
        this.component = fCRVocationalLargeWindowContainerComponent;
        this.widgetId = widgetId;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                FCRVocationalLargeWindowContainerComponent$widgetActiveObserver$1.a(this.component, this.widgetId);
                return;
            default:
                FCRVocationalLargeWindowContainerComponent$widgetActiveObserver$1.b(this.component, this.widgetId);
                return;
        }
    }
}
