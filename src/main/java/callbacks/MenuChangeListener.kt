package callbacks

import menu.MenuModel

/** Told when a menu switches mode. */
interface MenuChangeListener {
    /**
     * Receives the model of the mode the menu has just switched to.
     */
    fun onMenuChanged(newMenu: MenuModel)
}
