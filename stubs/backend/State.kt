// Stand-in backend (see Backend.kt): its in-memory state, the users and the seeded catalogue of
// characters with their classes, cards and scenarios. A test may change it to set up a case.
package backend

import java.util.UUID

class State {
    class User(val id: Int) {
        val tokens = HashSet<String>()
        var deviceId = ""
        var email = ""
        var password = ""
        var name = ""
        var gender = 0
        var headImg = ""
        var nsfw = 0
        var point = 100
        /** 2 is a VIP */
        var status = 0
        var banned = false
        var fcmToken = ""
        var cardNum = 0
        var isPay = 0
        val collected = LinkedHashSet<Int>()
        val unlockedCards = HashSet<Int>()
        val unlockedScenarios = HashSet<Int>()
        /** bot id → the chat with that character, oldest line first */
        val chats = LinkedHashMap<Int, ArrayList<ChatLine>>()
        /** lines deleted from a chat by id, so that a regenerate asked at the same moment still finds its question */
        val removedChats = HashMap<Int, ChatLine>()
        /** bot id → the user's chat persona with that character: name, gender, bio */
        val chatInfo = HashMap<Int, Triple<String, Int, String>>()
        val moments = ArrayList<Task>()
        val downloads = ArrayList<Task>()

        /** In the shape of the app's UserInfoBean. */
        fun info() = mapOf(
            "id" to id, "gender" to gender, "gender_filter" to 3, "head_img" to headImg, "name" to name,
            "email" to email, "nsfw_status" to nsfw, "point" to point, "age" to 0, "fcm_tag" to listOf("all"),
            "card_num" to cardNum, "status" to status, "ad_chat_page_interval" to "30",
            "ad_buy_page_max_num" to 5, "ad_normal_num" to 0, "ad_buy_page_num" to 0, "ad_normal_max_num" to 5,
            "is_pay" to isPay
        )
    }

    /** One line of a chat, as the app's ChatEntity: the user's question and the reply (type 0), or a photo card (type 1, reply its image). */
    class ChatLine(
        val id: Int, val botId: Int, val scenarioId: Int, var question: String, var reply: String,
        val type: Int = 0, val cardId: Int = 0, var unlock: Boolean = false, val time: Long = System.currentTimeMillis()
    ) {
        /** the user's words as sent, kept when the line's question is deleted */
        val asked = question
    }

    /** A moment (num images) or a chat export of one character, made at time, done at readyAt. */
    class Task(val id: Int, val botId: Int, val num: Int, var readyAt: Long, val time: Long = System.currentTimeMillis())

    class Card(val id: Int, val botId: Int, val point: Int, val intimacy: Int)

    class Scenario(val id: Int, val botId: Int, val title: String, val firstMessage: String, val point: Int)

    class Bot(
        val id: Int, val classId: Int, val name: String, val gender: Int, val personality: String,
        val description: String, val firstMessage: String, val tags: List<String>, val isVip: Int = 0,
        /** 1 is NSFW, listed only for users who switched NSFW on */
        val type: Int = 0
    ) {
        val cards = ArrayList<Card>()
        /** coins per message */
        var price = 2
        val scenarios = ArrayList<Scenario>()
        var collectNum = 0
        val avatar get() = Backend.image("bot$id-avatar")
        val cover get() = Backend.image("bot$id-cover")
        val background get() = Backend.image("bot$id-background")
    }

    class Config {
        /** true hides the NSFW switch, contact, rate and the update check (isConfigOk) */
        var result = false
        var notice = ""
        /** an update notice: null for none; mup != 0 makes it forced */
        var update: Map<String, Any>? = null
        var autoTranslate = 0
        var downloadChatCost = 30
        var momentCost = 20
    }

    val users = LinkedHashMap<Int, User>()
    val expiredTokens = HashSet<String>()
    val files = java.util.concurrent.ConcurrentHashMap<String, Pair<String, ByteArray>>()
    val classes = LinkedHashMap<Int, String>()
    val bots = ArrayList<Bot>()
    var config = Config()
    /** promo activities in the shape of ActDataBean.ActListBean */
    val acts = ArrayList<Map<String, Any>>()
    private var nextId = 1000

    fun newId() = ++nextId

    fun newToken(user: User) = UUID.randomUUID().toString().replace("-", "").also { user.tokens += it }

    fun newUser() = User(newId()).also { users[it.id] = it; it.name = "Guest${it.id}" }

    fun bot(id: Int) = bots.firstOrNull { it.id == id }

    @Synchronized
    fun reset() {
        users.clear(); expiredTokens.clear(); files.clear(); classes.clear(); bots.clear(); acts.clear()
        config = Config()
        nextId = 1000
        classes[1] = "Girlfriend"
        classes[2] = "Anime"
        classes[3] = "Fantasy"
        val seed = listOf(
            Bot(1, 1, "Lily", 2, "Sweet and caring", "A florist who loves long talks at night.", "Hi! I just closed the shop. How was your day?", listOf("#cute", "#sweet")),
            Bot(2, 1, "Mia", 2, "Playful and bold", "A dancer with a sharp tongue.", "You again? Fine, entertain me.", listOf("#bold", "#dancer"), isVip = 1, type = 1),
            Bot(3, 1, "Emma", 2, "Shy bookworm", "A librarian who hides behind her books.", "Oh... hello. Are you looking for a book?", listOf("#shy", "#smart")),
            Bot(4, 2, "Sakura", 2, "Cheerful classmate", "Your classmate who always sits by the window.", "Senpai! Walk home with me today?", listOf("#anime", "#cute")),
            Bot(5, 2, "Rei", 2, "Calm pilot", "A quiet pilot of few words.", "...You came. Sit down.", listOf("#anime", "#cool")),
            Bot(6, 3, "Aria", 2, "Elven archer", "An elf who guards the old forest.", "Stranger, state your business in my forest.", listOf("#elf", "#fantasy")),
            Bot(7, 3, "Nyx", 2, "Mysterious witch", "A witch who trades secrets for stories.", "A visitor at midnight... what do you seek?", listOf("#witch", "#dark"), type = 1),
        )
        for (b in seed) {
            b.collectNum = b.id * 7
            for (i in 1..4) b.cards += Card(b.id * 100 + i, b.id, if (i == 1) 0 else 10 * i, 0)
            b.scenarios += Scenario(b.id * 10 + 1, b.id, "First meeting", b.firstMessage, 0)
            b.scenarios += Scenario(b.id * 10 + 2, b.id, "A night out", "${b.name} smiles at you across the table.", 30)
            bots += b
        }
    }
}
