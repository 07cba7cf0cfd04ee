package widget

import callbacks.MenuChangeListener
import fragments.MenuProviderEntry
import java.util.concurrent.CopyOnWriteArrayList
import menu.MenuModel

/** Told when a presented menu closes or opens a submenu. */
interface MenuPresenterCallback {
    fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean)
    fun onOpenSubMenu(subMenu: MenuModel): Boolean
}

/** Told when a menu is ready. */
interface ItemChangeListener {
    fun notifyReady()
}

/** Presents a menu and forwards its events to a callback. */
class MenuPresenterController(val menu: MenuModel?, val callback: MenuPresenterCallback?)

/** A view showing a menu, with the listeners its items and mode changes go to. */
class ActionMenuHost(var menuItemClickListener: Any?, var menuBuilderCallback: MenuChangeListener?)

/** The menu providers of a toolbar. */
class MenuHostHelper {
    /**
     * Iteration runs over a snapshot, so providers can be added or removed while a menu loops over
     * them, without ConcurrentModificationException.
     */
    val menuProviders = CopyOnWriteArrayList<MenuProviderEntry>()
}

/** A toolbar's menu host. */
class MenuToolbar(val menuHostHelper: MenuHostHelper)

/** A toolbar's item click listener. */
class ToolbarMenuClickListener(val toolbar: MenuToolbar)
