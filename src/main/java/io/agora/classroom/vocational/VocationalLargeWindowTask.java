/*
 * Runnable that passes its stored vocational window container component to one of three static
 * methods: h for id 0, b for id 1, and the stream handler's a for any other id.
 */
package io.agora.classroom.vocational;

public final class VocationalLargeWindowTask implements Runnable {
    public final int id;
    public final FCRVocationalLargeWindowContainerComponent component;

    public VocationalLargeWindowTask(FCRVocationalLargeWindowContainerComponent fCRVocationalLargeWindowContainerComponent, int id) {
        this.id = id;
        this.component = fCRVocationalLargeWindowContainerComponent;
    }

    @Override
    public final void run() {
        // Id 2 and every unmatched value share the default, so a stray id runs the stream handler.
        switch (this.id) {
            case 0:
                FCRVocationalLargeWindowContainerComponent.h(this.component);
                return;
            case 1:
                FCRVocationalLargeWindowContainerComponent.b(this.component);
                return;
            default:
                FCRVocationalLargeWindowContainerComponent$streamHandler$1.a(this.component);
                return;
        }
    }
}
