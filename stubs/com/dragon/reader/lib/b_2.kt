// Stand-in for the reader engine's client (com.dragon.reader.lib).
package com.dragon.reader.lib

open class b_2
