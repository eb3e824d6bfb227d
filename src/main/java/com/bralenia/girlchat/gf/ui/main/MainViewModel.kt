/*
 * Gives MainActivity its own VfViewModel subtype with no added state.
 */
package com.bralenia.girlchat.gf.ui.main

import com.bralenia.girlchat.gf.base.VfViewModel

class MainViewModel : VfViewModel() {

}
