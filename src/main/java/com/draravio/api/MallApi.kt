/*
 * Collects the mall backend's endpoint paths and base addresses as compile-time constants, which
 * lets them serve as Retrofit annotation arguments, since annotation arguments must be constants.
 * Each path starts with a slash and is meant to be resolved against a base address such as HOST.
 * Some paths carry fixed query parameters, so a call using them should not pass its own value for
 * those names.
 */
package com.draravio.api

interface MallApi {
    companion object {
        const val SMS = "/appUser/get_sms"
        const val REGIST = "/appUser/regist"
        const val LOGIN = "/appUser/login"
        const val USER_INFO = "/appUser/user_info"

        const val MY_CART = "/prod/myCart"
        const val ONE_GOOD = "/prod/showOneRec"

        /**
         * The bannerType=0 query is built into the path, so getBanners takes no parameters.
         */
        const val HOME_BANNER = "/home/showBanner?bannerType=0"
        const val GOOD_LIST = "/prod/showGoodList"
        const val NOTICE_LIST = "/home/showNoticeList"
        const val NOTICE_LIST2 = "/home/showRecommendList"
        /**
         * This one showNotice path serves several notices, told apart only by type: 0 here, 1 for
         * HOW_TO_EARN, 2 for TASK_RULE, 3 for RED_PACK_RULE and 4 for VIP_RULE.
         */
        const val NOTICE = "/home/showNotice?type=0"
        /**
         * Fixes page 1 with limit 100, asking for up to 100 entries in a single request instead of
         * paging.
         */
        const val ACTIVITY_BANNER = "/home/showRecommendList?type=0&bannerType=1&page=1&limit=100"


        const val VIP = "/appUser/buyVip"
        const val WITHDRAW = "/appUser/wantWithdraw"
        const val BIND_ALIPAY = "/appUser/bind_alipay"
        const val FAVORITE_GOOD = "/prod/favorite"
        const val ADD_2_CART = "/prod/add2cart"
        const val MODIFY_CART = "/prod/modifyCart"
        const val REMOVE_CART = "/prod/removeCart"
        const val APPLY_TASK = "/appUser/apply_task"

        const val WITHDRAW_LIST = "/appUser/my_withdraw"
        const val AGENCY_LIST = "/appUser/my_agency"
        const val AWARD_LIST = "/appUser/my_award"
        const val EDIT_PHOTO = "/appUser/edit_photo"
        const val EDIT_INFO = "/appUser/edit_info"
        const val BUY_GOODS = "/prod/buyGoods"
        const val BUY_ORDER = "/prod/buy_order"
        const val OPEN_RED_PACK = "/appUser/open_red_pack"
        const val ADD_ADDRESS = "/appUser/addAddress"


        const val TASK_RULE = "/home/showNotice?type=2"
        const val TASK_LIST = "/appUser/my_task"
        const val HOW_TO_EARN = "/home/showNotice?type=1"
        const val TASK_APPLIED_LIST = "/appUser/my_applied_task"
        const val TASK_HISTORY_LIST = "/appUser/my_history_task"
        const val RED_PACK_RULE = "/home/showNotice?type=3"
        const val MY_ORDER = "/prod/my_order"
        const val CONFIRM_RECEIVED = "/prod/confirm_received"
        const val CONTINUE_BUY = "/prod/continue_pay"
        const val VIP_RULE = "/home/showNotice?type=4"
        const val APP_UPDATE = "/home/check_update"
        const val DELETE_ORDER = "/prod/delete_order"
        const val SUBMIT_TASK = "/appUser/submit_task"

        /**
         * Ends in a slash, as Retrofit requires of a base URL.
         */
        const val HOST = "https://api.shop.example/"
        const val ROM_URL = "https://files.shop.example/"
        /**
         * Unlike HOST and ROM_URL, this holds no scheme or host, so it must be joined to a base
         * address before use.
         */
        const val IMAGE_URL = "/images/"
    }
}
