/*
 * Handles the server reply to a card list request for one bot, page and size. The loading
 * indicator is hidden first in every case. On success it tags each card with the current user,
 * bot, page and size, stores the batch through the card DAO, and posts the reply to the view
 * model's card list LiveData. On failure it posts null and shows the server message as a toast.
 */
package com.bralenia.girlchat.gf.ui.botinfo;

import androidx.lifecycle.MutableLiveData;

import com.bralenia.girlchat.gf.bean.BaseBean;
import com.bralenia.girlchat.gf.bean.BotCardListBean;
import com.bralenia.girlchat.gf.core.VfCoreData;
import com.bralenia.girlchat.gf.db.VfDbHelper;
import com.bralenia.girlchat.gf.db.card.CardEntity;
import com.bralenia.girlchat.gf.vftools.Tools;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BotCardListHandler implements Function1 {
    public final BotInfoVm viewModel;
    public final int botId;
    public final int page;
    public final int size;

    public BotCardListHandler(BotInfoVm botInfoVm, int botId, int page, int size) {
        this.viewModel = botInfoVm;
        this.botId = botId;
        this.page = page;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        BotInfoVm botInfoVm = this.viewModel;
        botInfoVm.hideLoading();
        int code = baseBean.getCode();
        MutableLiveData mutableLiveData = botInfoVm.getCardList();
        // Only code 1 counts as success, and any other code takes the failure branch.
        if (code == 1) {
            BotCardListBean botCardListBean = (BotCardListBean) baseBean.getData();
            // Null data or a null card list skips storage, but the reply is still posted.
            List<CardEntity> card_list = botCardListBean != null ? botCardListBean.getCard_list() : null;
            if (card_list != null) {
                String userId = VfCoreData.getUserId();
                for (CardEntity cardEntity : card_list) {
                    // The key joins the user id and the card id with an underscore. For example,
                    // user "u7" and card 42 give "u7_42", so the same card id gets a separate key
                    // for each user.
                    cardEntity.setKey_id(userId + "_" + cardEntity.getId());
                    cardEntity.setUser_id(userId);
                    cardEntity.setBot_id(this.botId);
                    cardEntity.setPage(this.page);
                    cardEntity.setSize(this.size);
                }
                // The insert call comes before postValue, so the cards are written before
                // observers are notified.
                VfDbHelper.getDatabase().cardDao().insertAll(card_list);
            }
            mutableLiveData.postValue(baseBean);
        } else {
            mutableLiveData.postValue(null);
            Tools.showToast(baseBean.getMsg());
        }
        return Unit.INSTANCE;
    }
}
