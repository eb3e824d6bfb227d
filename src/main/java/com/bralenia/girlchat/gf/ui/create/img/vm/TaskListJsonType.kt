/*
 * Supplies a Gson type token for a BaseBean wrapping a list of PhotoTaskEntity.
 */
package com.bralenia.girlchat.gf.ui.create.img.vm

import com.google.gson.reflect.TypeToken
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity

class TaskListJsonType : TypeToken<BaseBean<List<PhotoTaskEntity>>>()
