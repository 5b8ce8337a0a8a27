package br.com.caldador.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import br.com.caldador.ui.Component

class ComponentStackView<Configuration>: LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun render(configurations: List<Configuration>, factory: () -> Component<Configuration>) {
        updateSubviewsWith(configurations = configurations, factory = factory)
        removeUnusedCells(configurationCount = configurations.size)
    }

    private fun updateSubviewsWith(configurations: List<Configuration>, factory: () -> Component<Configuration>) {
        configurations.forEachIndexed { index, configuration ->
            val cell = dequeueReusableCell(index = index, factory = factory)
            cell.render(configuration)
        }
    }

    private fun removeUnusedCells(configurationCount: Int) {
        val cells = subviews()
        val cellsToRemoveCount = Math.max(cells.size - configurationCount, 0)
        for (i in 0 until cellsToRemoveCount) {
            removeView(getChildAt(cells.size - 1 - i))
        }
    }

    private fun dequeueReusableCell(index: Int, factory: () -> Component<Configuration>) = if (subviews().size > index) {
        subviews()[index]
    } else {
        val cell = factory()
        addView(cell as View)
        cell
    }

    private fun subviews(): List<Component<Configuration>> {
        val result = mutableListOf<Component<Configuration>>()
        for (i in 0..childCount) {
            (getChildAt(i) as? Component<Configuration>)?.let {
                result.add(it)
            }
        }
        return result
    }
}
