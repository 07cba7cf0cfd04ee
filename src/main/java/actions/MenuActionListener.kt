package actions

import android.view.MenuItem
import menu.MenuModel

/** Told when an item of a menu is picked. */
interface MenuActionListener {
    /**
     * Gets the menu model together with the platform item that was picked.
     */
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
}
