package br.com.caldador.ui.fragment

import br.com.caldador.service.api.responses.FilterOption

interface FilterOptionComponentListener {
    fun onFilterOptionSelected(filterOption: FilterOption)
}
