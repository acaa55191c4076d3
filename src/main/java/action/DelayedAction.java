package action;

import app.webview2.WebContainer;

/**
 * Work posted to a handler for later, chosen by kind: 2 reloads a web container's page when it
 * becomes visible. (The other kinds named by callers - 1, 3, 4, 5, 8, 11, 12 - belong to owners
 * not yet in the build.)
 */
public final class DelayedAction implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // 2
                ((WebContainer) owner).reloadPage();
        }
    }
}
