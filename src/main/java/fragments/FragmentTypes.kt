package fragments

/** Runs work that was put off. */
fun interface PendingAction {
    fun perform()
}

/** A host that may handle a menu item. */
fun interface MenuItemHost {
    /**
     * Returns whether the host consumed the selected item.
     */
    fun dispatchMenuItemSelected(): Boolean
}

/** A menu provider of a fragment host. */
class MenuProviderEntry(val host: MenuItemHost)

/** A fragment manager whose pending transactions can be run now. */
fun interface PendingExecutor {
    fun executePending()
}

/** Runs a fragment manager's pending transactions. */
class FragmentController(val manager: PendingExecutor)
