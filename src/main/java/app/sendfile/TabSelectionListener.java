package app.sendfile;

/**
 * kind changes nothing. For every kind, a and b only check that tab was passed, and c does
 * nothing.
 */
public final class TabSelectionListener implements t2.d_2 {
    public final int kind;

    private final void skipTab(t2.g_2 tab) {
    }

    private final void ignoreTab(t2.g_2 tab) {
    }

    @Override
    public final void a(t2.g_2 tab) {
        switch (this.kind) {
            case 0: {
                G3.g_2.e("tab", tab);
                return;
            }
            default: {
                G3.g_2.e("tab", tab);
                return;
            }
        }
    }

    @Override
    public final void b(t2.g_2 tab) {
        switch (this.kind) {
            case 0: {
                G3.g_2.e("tab", tab);
                return;
            }
            default: {
                G3.g_2.e("tab", tab);
                return;
            }
        }
    }

    @Override
    public final void c(t2.g_2 tab) {
        int kind = this.kind;
    }

    public TabSelectionListener(int i) {
        this.kind = i;
    }
}
