/*
 * Handles long presses on BotChatAdapter rows by asking the adapter's event listener to show a
 * popup for the row's position. The kind fixes the popup type: kind 0 shows type 0 and kind 1
 * shows type 1, both only while the position is inside the chat list, and any other kind shows
 * type 3 without that check.
 */
package com.bralenia.girlchat.gf.ui.botchat;

import android.view.View;

public final class BotChatLongClickListener implements View.OnLongClickListener {
    // Selects the popup type passed to the event listener.
    public final int kind;
    public final BotChatAdapter adapter;
    public final int position;

    public BotChatLongClickListener(int position, BotChatAdapter botChatAdapter, int kind) {
        this.kind = kind;
        this.position = position;
        this.adapter = botChatAdapter;
    }

    /**
     * Fixes kind at 2, which takes the default branch and so shows popup type 3.
     */
    public BotChatLongClickListener(BotChatAdapter botChatAdapter, int position) {
        this.kind = 2;
        this.adapter = botChatAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        BotChatAdapter.OnItemClickListener botChatActivity$initEvent$10;
        BotChatAdapter.OnItemClickListener botChatActivity$initEvent$102;
        switch (this.kind) {
            case 0:
                // The position was captured when the listener was made, so a shrunken chat list
                // can leave it past the end; then, or with no listener set, nothing is shown.
                if (this.position < this.adapter.getChats().size() && (botChatActivity$initEvent$10 = this.adapter.getEventListener()) != null) {
                    int i = this.position;
                    botChatActivity$initEvent$10.showPopup(v, 0, i);
                }
                // Every branch returns true, consuming the long press even when no popup opened.
                return true;
            case 1:
                if (this.position < this.adapter.getChats().size() && (botChatActivity$initEvent$102 = this.adapter.getEventListener()) != null) {
                    int i2 = this.position;
                    botChatActivity$initEvent$102.showPopup(v, 1, i2);
                }
                return true;
            default:
                if ((botChatActivity$initEvent$102 = this.adapter.getEventListener()) != null) {
                    int i22 = this.position;
                    botChatActivity$initEvent$102.showPopup(v, 3, i22);
                }
                return true;
        }
    }
}
