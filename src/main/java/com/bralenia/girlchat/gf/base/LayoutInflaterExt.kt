/*
 * Declares an empty class with no members or behavior.
 */
package com.bralenia.girlchat.gf.base

class LayoutInflaterExt
