package br.com.caldador.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import br.com.caldador.ui.MenuItemBuilder
import br.com.caldador.ui.MenuItemConfiguration
import br.com.caldador.ui.MenuItemRouter

open class MainMenuAdapter(context: Context,
                           private val mainMenuItems: List<MenuItemConfiguration>) : BaseAdapter() {

    private val routers = HashMap<Int, MenuItemRouter>()
    private val builder = MenuItemBuilder(context)

    fun refresh() {
        routers.values.forEach { it.onResume() }
    }

    override fun getCount() = mainMenuItems.size

    override fun getItem(position: Int) = mainMenuItems[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val router = routers.getOrPut(position) {
            builder.build(getItem(position), parent).also { it.presenter?.onResume() }
        }
        return router.view
    }

    override fun getItemId(position: Int) = position.toLong()
}
