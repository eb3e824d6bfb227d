/*
 * Declares an empty marker interface with no members.
 */
package com.bralenia.girlchat.gf.dialog

interface DialogCloseListener
