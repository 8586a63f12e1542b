/*
 * Empty view model on the inland base, typed to Any events.
 */
package com.tortelix.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

class BonusExtractActViewModel : InlandBaseViewModel<Any>() {
}
