/*
 * Empty plain AndroidX view model with no state or methods.
 */
package com.tortelix.jibu.model.viewmodel

import androidx.lifecycle.ViewModel

class FragmentFadsWebViewModel: ViewModel() {
}
