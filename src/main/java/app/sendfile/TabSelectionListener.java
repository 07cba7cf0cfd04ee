/*
 * Tab selection callback for a Material TabLayout whose kind field is kept but never changes what
 * happens.
 */
package app.sendfile;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind changes nothing. For every kind, onTabSelected and onTabUnselected only check that tab was
 * passed, and onTabReselected does nothing.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int kind;

    private final void skipTab(TabLayout.Tab tab) {
    }

    private final void ignoreTab(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0: {
                // checkNotNullParameter throws when tab is null, naming "tab" in the message, so a
                // null tab never passes silently.
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        int kind = this.kind;
    }

    /**
     * Any int is accepted as kind; every value other than 0 takes the default branch.
     */
    public TabSelectionListener(int i) {
        this.kind = i;
    }
}
