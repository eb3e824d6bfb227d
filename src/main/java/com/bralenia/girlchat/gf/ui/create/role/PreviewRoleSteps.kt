package com.bralenia.girlchat.gf.ui.create.role

/*
 * The codes PreviewRoleActivity reads when it sends the user back to edit a part of the role. No
 * such screens exist: each value is the MakeRoleActivity step (0..3) that holds that part, which
 * MakeRoleResultHandler reads from the "step" extra. Step 0: avatar, name, gender, type, NSFW,
 * public, introduction. Step 1: keywords, character description. Step 2: scenarios and openers,
 * dialogue style. Step 3: photos.
 */

/** The extra keys MakeRoleActivity.openPreview writes the role under. */
object ChatRoomFragment {
    const val CREATE_CHAT_ROLE_ENTITY = "entity"
    const val CREATE_SAVED_CHAT_ROLE_ENTITY = "old"
}

object EditPhotoActivity {
    const val step1 = 0
}

object CreateRoleFirstActivity {
    const val step1 = 0
}

object GenderActivity {
    const val step = 0
}

object IntroductionActivity {
    const val step1 = 0
}

object RoleSettingActivity {
    const val keywords = 1
}

object DescriptionActivity {
    const val step1 = 1
}

object DialogueEditActivity {
    const val step5 = 2
}

object VoiceActivity {
    const val step1 = 2
}
