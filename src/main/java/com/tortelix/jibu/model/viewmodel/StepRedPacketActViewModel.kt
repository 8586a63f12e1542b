/*
 * Declares a view model on InlandBaseViewModel with Any as its state type, adding no members of
 * its own.
 */
package com.tortelix.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

class StepRedPacketActViewModel : InlandBaseViewModel<Any>() {
}
