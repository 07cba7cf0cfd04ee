package menu

import android.os.Handler
import android.view.MenuItem

/** A menu that may be a submenu of another one. */
open class MenuModel(private val parent: MenuModel? = null) {
    /**
     * A menu starts open. Once closed, it never opens again.
     */
    var isOpen = true
        private set

    /**
     * Walks up the parents recursively. A menu without a parent is its own root.
     */
    fun getRootMenu(): MenuModel = parent?.getRootMenu() ?: this

    /**
     * Marks only this menu closed, whatever the flag says.
     */
    fun close(closeAllMenus: Boolean) {
        isOpen = false
    }
}

/** A submenu, opened from an item of its parent. */
class SubMenuModel(val parentMenu: MenuModel, val item: MenuItem?) : MenuModel(parentMenu)

/** An item of a menu. */
class MenuItemModel

/** A menu on screen. */
class MenuInfo(val menu: MenuModel)

/** Menus shown one beside the other, with the handler that opens submenus on hover. */
class CascadingMenu(val handler: Handler, val showingMenus: MutableList<Any>)

/** Hover events of menu items. */
interface MenuCallback {
    fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel)
    fun onItemHoverExit(menu: MenuModel, item: MenuItem)
}

/** Told when a menu's data changes. */
interface MenuListener {
    fun onDataChanged(any: List<Any?>)
}

/** Opens the hovered item's submenu after the hover delay. */
class HoverOpenRunnable(val listener: MenuCallback, val nextInfo: MenuInfo?, val item: MenuItemModel, val menu: MenuModel) :
    Runnable {
    override fun run() {
        // Closes the next menu, if one is shown. When nextInfo is null nothing happens.
        nextInfo?.menu?.close(false)
    }
}
