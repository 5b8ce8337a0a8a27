package br.com.caldador.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import br.com.caldador.ui.MenuItemBuilder
import br.com.caldador.ui.MenuItemConfiguration
import br.com.caldador.ui.MenuItemRouter
import java.util.ArrayList

open class MainMenuAdapter(context: Context,
                           private val mainMenuItems: List<MenuItemConfiguration>) : BaseAdapter() {

    private val routers = ArrayList<MenuItemRouter>()
    private val routersByPosition = HashMap<Int, MenuItemRouter>()
    private val builder = MenuItemBuilder(context)

    fun refresh() {
        routers.forEach { it.onResume() }
    }

    override fun getCount() = mainMenuItems.size

    override fun getItem(position: Int) = mainMenuItems[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val router = routersByPosition.getOrPut(position) {
            builder.build(getItem(position), parent).also {
                it.presenter?.onResume()
                routers += it
            }
        }
        return router.view
    }

    override fun getItemId(position: Int) = position.toLong()
}
