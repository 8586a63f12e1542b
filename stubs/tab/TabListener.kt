// Stands in for the content SDK's feed listener (tab.TabListener): page scrolls and refreshes of a feed view.
package tab

interface TabListener {
    fun onPageScrolled(position: Int)
    fun onRefresh()
}
