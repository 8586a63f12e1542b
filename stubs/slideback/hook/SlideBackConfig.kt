// Stand-in for the gaia library's slide-back settings (renamed into slideback.hook).
package slideback.hook

class SlideBackConfig(var edgeOnly: Boolean = true)
