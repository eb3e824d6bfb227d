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
        /** 0 none set, 1 male, 2 female, 3 all */
        var genderFilter = 3
        /** the user who invited this one (entered their code), 0 for none */
        var invitedBy = 0
        val readMessages = HashSet<Int>()
        val deletedMessages = HashSet<Int>()
        /** reward kind → times claimed today (ads, share) or ever (evaluation) */
        val claims = HashMap<String, Int>()
        /** promo products reported before their purchase (u/deal_act_item): act id to product id */
        val actReports = ArrayList<Pair<Int, Int>>()
        /** lifetime-VIP purchases reported before going to the store (u/report_buy_vip) */
        var vipReports = 0
        /** bot id → replies not read yet */
        val unread = HashMap<Int, Int>()
        /** the days the user checked in */
        val signDays = java.util.TreeSet<java.time.LocalDate>()
        /** bot id → the chat with that character, oldest line first */
        val chats = LinkedHashMap<Int, ArrayList<ChatLine>>()
        val moments = ArrayList<Moment>()
        /** bot id → the card or moment image the user set as that chat's background */
        val chatBackgrounds = HashMap<Int, String>()
        /** lines deleted from a chat by id, so that a regenerate asked at the same moment still finds its question */
        val removedChats = HashMap<Int, ChatLine>()
        /** bot id → the user's chat persona with that character: name, gender, bio */
        val chatInfo = HashMap<Int, Triple<String, Int, String>>()
        /** moment images being made (task/moment_image) */
        val momentTasks = ArrayList<Task>()
        val downloads = ArrayList<Task>()

        /** In the shape of the app's UserInfoBean. */
        fun info() = mapOf(
            "id" to id, "gender" to gender, "gender_filter" to genderFilter, "head_img" to headImg, "name" to name,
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

    /**
     * A moment (num images from the chosen chat lines, each (from the bot, text)) or a chat export
     * of one character, made at time, done at readyAt; kept once a done moment's images are the user's.
     */
    class Task(val id: Int, val botId: Int, val num: Int, var readyAt: Long, val time: Long = System.currentTimeMillis(), val lines: List<Pair<Boolean, String>> = listOf()) {
        var kept = false
    }

    class Card(val id: Int, val botId: Int, val point: Int, val intimacy: Int)

    /** A moment the user got in a chat: its image and the chat lines, each (from the bot, text). */
    class Moment(val id: Int, val botId: Int, val image: String, val lines: List<Pair<Boolean, String>>)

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
        /** the user who made the character; null for the house's own */
        var author: User? = null
        val avatar get() = Backend.image("bot$id-avatar")
        val cover get() = Backend.image("bot$id-cover")
        val background get() = Backend.image("bot$id-background")
    }

    /** A coin pack (common/pro_list) or another product the store sells; appleId is its store product id. */
    class Product(val id: Int, val name: String, val price: Double, val oldPrice: Double, val point: Int, val appleId: String)

    /** One change of a user's coins, as u/user_point_record lists it; type as the app's record screen names them. */
    class PointRecord(val userId: Int, val num: Int, val type: Int, val msg: String, val surplus: Int, val time: java.time.LocalDateTime)

    /** A system message to every user; each user reads and deletes their own copy. */
    class Message(val id: Int, val title: String, val content: String, val detail: String, val time: java.time.LocalDateTime)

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

    /** A character a user made (user/create_bot), kept as it was sent; its bot, in bots, is the one that is opened and chatted with. */
    class Creation(val id: Int, val user: User, var bot: Bot, var param: org.json.JSONObject, var time: Long = System.currentTimeMillis()) {
        /** 1 in review, 2 passed, 3 rejected */
        var status = 2
    }

    /** An AI image task (task/post_image_task) with the settings it was asked with: done at readyAt unless it failed. */
    class ImageTask(val id: Int, val user: User, val param: org.json.JSONObject, val num: Int, var readyAt: Long, var failed: Boolean = false, val time: Long = System.currentTimeMillis())

    val users = LinkedHashMap<Int, User>()
    val expiredTokens = HashSet<String>()
    val files = java.util.concurrent.ConcurrentHashMap<String, Pair<String, ByteArray>>()
    val classes = LinkedHashMap<Int, String>()
    val bots = ArrayList<Bot>()
    var config = Config()
    /** promo activities in the shape of ActDataBean.ActListBean */
    val acts = ArrayList<Map<String, Any>>()
    /** reports and order feedback as sent (u/report_v2), with the sender's id */
    val reports = ArrayList<Map<String, Any?>>()
    val hotKeywords = ArrayList<String>()
    val creations = ArrayList<Creation>()
    val imageTasks = ArrayList<ImageTask>()
    private var nextId = 1000
    val products = ArrayList<Product>()
    /** the pack offered once to a user who never paid (is_pay 0) */
    var firstPay: Product? = null
    var vipProduct = Product(0, "Lifetime VIP", 49.99, 99.99, 0, "vip_lifetime")
    val vipBenefits = ArrayList<String>()
    val pointRecords = ArrayList<PointRecord>()
    val messages = ArrayList<Message>()
    /** store order ids already credited */
    val orders = HashSet<String>()

    /**
     * Changes the user's coins by [num] (negative to spend) and records it for u/user_point_record.
     * [type] is the record type (1 check-in, 2 recharge, 3 chat, 5 lifetime VIP, 9 ad, 10 wallet ad,
     * 11 chat ad, 12 share, 14 create character, 16 image, 18 review, 19 invite friends, 20 invite
     * relationship, 23 unlock scene ...).
     */
    fun addPoints(user: User, num: Int, type: Int, msg: String, time: java.time.LocalDateTime = java.time.LocalDateTime.now()) {
        user.point += num
        pointRecords += PointRecord(user.id, num, type, msg, user.point, time)
    }

    fun newId() = ++nextId

    fun newToken(user: User) = UUID.randomUUID().toString().replace("-", "").also { user.tokens += it }

    fun newUser() = User(newId()).also { users[it.id] = it; it.name = "Guest${it.id}" }

    fun bot(id: Int) = bots.firstOrNull { it.id == id }

    @Synchronized
    fun reset() {
        users.clear(); expiredTokens.clear(); files.clear(); classes.clear(); bots.clear(); acts.clear()
        products.clear(); pointRecords.clear(); messages.clear(); orders.clear(); vipBenefits.clear()
        listOf(100 to 0.99, 550 to 4.99, 1200 to 9.99, 2500 to 19.99, 6500 to 49.99, 14000 to 99.99).forEachIndexed { i, (point, price) ->
            products += Product(i + 1, "$point Coins", price, Math.round(price * 150) / 100.0, point, "coins_$point")
        }
        firstPay = Product(100, "First charge", 0.99, 4.99, 600, "coins_first_600")
        vipBenefits += listOf("Unlimited chats with every character", "All cards unlocked", "300 bonus coins every day", "No ads")
        for (i in 1..23) messages += Message(i, "Notice $i", "Welcome news number $i. See [https://girlchat.example/news/$i]", "Thanks for reading notice $i.", java.time.LocalDateTime.now().minusDays(i.toLong()))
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
        reports.clear(); hotKeywords.clear()
        creations.clear(); imageTasks.clear()
        hotKeywords += listOf("#cute", "Lily", "#anime", "elf", "#shy", "witch")
        val author = User(500).also { it.name = "Mira"; it.headImg = Backend.image("author") }
        bots.filter { it.id == 3 || it.id == 6 }.forEach { it.author = author }
        acts += mapOf("id" to 1, "pic_url" to Backend.animation("act1"), "icon_url" to Backend.animation("act1-icon"), "product_list" to listOf(
            mapOf("id" to 11, "name" to "Promo pack", "type" to 1, "price" to "4.99", "old_price" to "19.99", "point" to 1000, "extra_point" to 500, "apple_id" to "act_pack_1")))
    }
}
