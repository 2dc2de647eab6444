/*
 * Turns a layout resource id and an inflated root view into the matching binding object for 122
 * layouts. It also answers two reverse questions: which layout a root tag names, and which
 * variable name a binding id stands for. getDataBinder maps the resource id to a dense internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP, picks one of three switch methods by fifty-id group, and that
 * method checks the root view's tag before constructing the binding. getLayoutId and
 * convertBrIdToString read the two nested lookup tables, and collectDependencies returns the
 * mappers of other modules. Every table is filled in a static initializer and the methods shown
 * only read them, so calls need no set-up beyond class loading.
 */
package com.quaribex.hotlook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.databinding.ActivityActionCandicareDetailBindingImpl;
import com.quaribex.hotlook.databinding.ActivityActionDetailBindingImpl;
import com.quaribex.hotlook.databinding.ActivityAddAddressBindingImpl;
import com.quaribex.hotlook.databinding.ActivityAddNewCardBindingImpl;
import com.quaribex.hotlook.databinding.ActivityApplyJoinLookBindingImpl;
import com.quaribex.hotlook.databinding.ActivityBindCardCodeBindingImpl;
import com.quaribex.hotlook.databinding.ActivityBindPhoneBindingImpl;
import com.quaribex.hotlook.databinding.ActivityChangePhoneCodeBindingImpl;
import com.quaribex.hotlook.databinding.ActivityCheckCodeBindingImpl;
import com.quaribex.hotlook.databinding.ActivityFeedBackBindingImpl;
import com.quaribex.hotlook.databinding.ActivityFindPasswordBindingImpl;
import com.quaribex.hotlook.databinding.ActivityFindPeopleOrSomethingPublishBindingImpl;
import com.quaribex.hotlook.databinding.ActivityGoodsDeliveryAdressBindingImpl;
import com.quaribex.hotlook.databinding.ActivityGoodsDetailBindingImpl;
import com.quaribex.hotlook.databinding.ActivityHotReportBindingImpl;
import com.quaribex.hotlook.databinding.ActivityHotSpotsDetail1BindingImpl;
import com.quaribex.hotlook.databinding.ActivityHotSpotsDetail2BindingImpl;
import com.quaribex.hotlook.databinding.ActivityHotSpotsDetail3BindingImpl;
import com.quaribex.hotlook.databinding.ActivityHotSpotsDetailBindingImpl;
import com.quaribex.hotlook.databinding.ActivityHotTransmitBindingImpl;
import com.quaribex.hotlook.databinding.ActivityInputNewPasswordBindingImpl;
import com.quaribex.hotlook.databinding.ActivityJoinSameActionBindingImpl;
import com.quaribex.hotlook.databinding.ActivityLoginBindingImpl;
import com.quaribex.hotlook.databinding.ActivityLoginPasswordBindingImpl;
import com.quaribex.hotlook.databinding.ActivityLogoutAccountBindingImpl;
import com.quaribex.hotlook.databinding.ActivityLostPeopleBindingImpl;
import com.quaribex.hotlook.databinding.ActivityMyWalletBindingImpl;
import com.quaribex.hotlook.databinding.ActivityOrderDetailBindingImpl;
import com.quaribex.hotlook.databinding.ActivityOthersBindingImpl;
import com.quaribex.hotlook.databinding.ActivitySameCityHomeBindingImpl;
import com.quaribex.hotlook.databinding.ActivitySelectHobbitBindingImpl;
import com.quaribex.hotlook.databinding.ActivitySettingBindingImpl;
import com.quaribex.hotlook.databinding.ActivitySettingNewPasswordBindingImpl;
import com.quaribex.hotlook.databinding.ActivitySettingNewPhoneBindingImpl;
import com.quaribex.hotlook.databinding.ActivitySmallVideoDetailBindingImpl;
import com.quaribex.hotlook.databinding.ActivitySmallVideoListBindingImpl;
import com.quaribex.hotlook.databinding.ActivityStoreScanCodeResultBindingImpl;
import com.quaribex.hotlook.databinding.ActivityTrimmerLayoutBindingImpl;
import com.quaribex.hotlook.databinding.ActivityVideoEditBindingImpl;
import com.quaribex.hotlook.databinding.ActivityWaterBindingImpl;
import com.quaribex.hotlook.databinding.FragmentHomeCategoryBindingImpl;
import com.quaribex.hotlook.databinding.FragmentHotLook1BindingImpl;
import com.quaribex.hotlook.databinding.FragmentHotLookBindingImpl;
import com.quaribex.hotlook.databinding.FragmentShopStoreBindingImpl;
import com.quaribex.hotlook.databinding.FragmentWaterBindingImpl;
import com.quaribex.hotlook.databinding.ItemActionCandicateBindingImpl;
import com.quaribex.hotlook.databinding.ItemActionRankingBindingImpl;
import com.quaribex.hotlook.databinding.ItemAddressBookBindingImpl;
import com.quaribex.hotlook.databinding.ItemAddressListBindingImpl;
import com.quaribex.hotlook.databinding.ItemAdsHotspotsBindingImpl;
import com.quaribex.hotlook.databinding.ItemAdsImageBindingImpl;
import com.quaribex.hotlook.databinding.ItemAdsList2BindingImpl;
import com.quaribex.hotlook.databinding.ItemAdsListBindingImpl;
import com.quaribex.hotlook.databinding.ItemArticleHeadBindingImpl;
import com.quaribex.hotlook.databinding.ItemArticleList2BindingImpl;
import com.quaribex.hotlook.databinding.ItemArticleListBindingImpl;
import com.quaribex.hotlook.databinding.ItemAttentionListBindingImpl;
import com.quaribex.hotlook.databinding.ItemAuthorArticleList2BindingImpl;
import com.quaribex.hotlook.databinding.ItemAuthorArticleListBindingImpl;
import com.quaribex.hotlook.databinding.ItemAuthorVideoListBindingImpl;
import com.quaribex.hotlook.databinding.ItemBindCardBindingImpl;
import com.quaribex.hotlook.databinding.ItemCollectGoodsListBindingImpl;
import com.quaribex.hotlook.databinding.ItemDevoteRankingBindingImpl;
import com.quaribex.hotlook.databinding.ItemDynamicState2BindingImpl;
import com.quaribex.hotlook.databinding.ItemDynamicStateBindingImpl;
import com.quaribex.hotlook.databinding.ItemExchangePointBindingImpl;
import com.quaribex.hotlook.databinding.ItemFindPeopleOrSomethingBindingImpl;
import com.quaribex.hotlook.databinding.ItemGoldRecodeBindingImpl;
import com.quaribex.hotlook.databinding.ItemGoodDetailListBindingImpl;
import com.quaribex.hotlook.databinding.ItemGoodListBindingImpl;
import com.quaribex.hotlook.databinding.ItemGoodsActionBindingImpl;
import com.quaribex.hotlook.databinding.ItemGoodsCarListBindingImpl;
import com.quaribex.hotlook.databinding.ItemGoodsCategoryBindingImpl;
import com.quaribex.hotlook.databinding.ItemGoodsListBindingImpl;
import com.quaribex.hotlook.databinding.ItemHomeFindOrSomethingBindingImpl;
import com.quaribex.hotlook.databinding.ItemHomeMeTabBindingImpl;
import com.quaribex.hotlook.databinding.ItemHomeSmallVideoBindingImpl;
import com.quaribex.hotlook.databinding.ItemImage1BindingImpl;
import com.quaribex.hotlook.databinding.ItemImageBindingImpl;
import com.quaribex.hotlook.databinding.ItemImageDynamicListBindingImpl;
import com.quaribex.hotlook.databinding.ItemImageTextListBindingImpl;
import com.quaribex.hotlook.databinding.ItemInviteListBindingImpl;
import com.quaribex.hotlook.databinding.ItemLikeListBindingImpl;
import com.quaribex.hotlook.databinding.ItemLocationPoiBindingImpl;
import com.quaribex.hotlook.databinding.ItemMaterialFlowBindingImpl;
import com.quaribex.hotlook.databinding.ItemMeArticleList2BindingImpl;
import com.quaribex.hotlook.databinding.ItemMeArticleListBindingImpl;
import com.quaribex.hotlook.databinding.ItemMeDynamicState2BindingImpl;
import com.quaribex.hotlook.databinding.ItemMeDynamicStateBindingImpl;
import com.quaribex.hotlook.databinding.ItemMeTransmitArticleList2BindingImpl;
import com.quaribex.hotlook.databinding.ItemMeTransmitArticleListBindingImpl;
import com.quaribex.hotlook.databinding.ItemMeTransmitDynamicState2BindingImpl;
import com.quaribex.hotlook.databinding.ItemMeTransmitDynamicStateBindingImpl;
import com.quaribex.hotlook.databinding.ItemMeTransmitVideoListBindingImpl;
import com.quaribex.hotlook.databinding.ItemMeVideoListBindingImpl;
import com.quaribex.hotlook.databinding.ItemMessgaeCommentBindingImpl;
import com.quaribex.hotlook.databinding.ItemMessgaeLikeBindingImpl;
import com.quaribex.hotlook.databinding.ItemOrderListBindingImpl;
import com.quaribex.hotlook.databinding.ItemOtherSmallVideoBindingImpl;
import com.quaribex.hotlook.databinding.ItemPositionListBindingImpl;
import com.quaribex.hotlook.databinding.ItemPrizeRecodeBindingImpl;
import com.quaribex.hotlook.databinding.ItemPublicNoticeBindingImpl;
import com.quaribex.hotlook.databinding.ItemPublishNew1BindingImpl;
import com.quaribex.hotlook.databinding.ItemPublishSmallvideoBindingImpl;
import com.quaribex.hotlook.databinding.ItemRechargeListBindingImpl;
import com.quaribex.hotlook.databinding.ItemRechargeRecodeBindingImpl;
import com.quaribex.hotlook.databinding.ItemReplyChildrenListBindingImpl;
import com.quaribex.hotlook.databinding.ItemReplyListBindingImpl;
import com.quaribex.hotlook.databinding.ItemReportListBindingImpl;
import com.quaribex.hotlook.databinding.ItemSameCityActionBindingImpl;
import com.quaribex.hotlook.databinding.ItemSearchUserBindingImpl;
import com.quaribex.hotlook.databinding.ItemSettleAccountGoodsBindingImpl;
import com.quaribex.hotlook.databinding.ItemSignCalendarBindingImpl;
import com.quaribex.hotlook.databinding.ItemStackListBindingImpl;
import com.quaribex.hotlook.databinding.ItemStickListBindingImpl;
import com.quaribex.hotlook.databinding.ItemStoreGoodDetailListBindingImpl;
import com.quaribex.hotlook.databinding.ItemStoreGoodsBindingImpl;
import com.quaribex.hotlook.databinding.ItemTransmitListBindingImpl;
import com.quaribex.hotlook.databinding.ItemVideoListBindingImpl;
import com.quaribex.hotlook.databinding.ItemWaterListBindingImpl;
import com.quaribex.hotlook.databinding.ItemWaterMonitorListBindingImpl;
import com.quaribex.hotlook.databinding.VideoSelectLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper has no instance fields, so all of its state lives in the static tables and any
 * instance behaves like any other. A layout is handled only if four things agree on its file name:
 * a put in INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant, a case in one of the three internal
 * switch methods, and a put in InnerLayoutIdLookup. Adding or renaming a layout means changing all
 * four. If one is left out, lookups return null or 0, or a tag check throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 122 with no gaps or repeats, and all stay below 150, the most the
   * group switch in getDataBinder can reach. Zero is never used as an id because the lookup table
   * reports a missing key as 0.
   */
  public static final int LAYOUT_ACTIVITYACTIONCANDICAREDETAIL = 1;

  /**
   * Ids 1 to 117 follow the alphabetical order of the layout file names, not the order of these
   * constant names; the two differ where underscores matter, as at 92 and 93 below. Id 2 falls in
   * group (2 - 1) / 50 = 0, so internalGetViewDataBinding0 builds it, after
   * activity_action_candicare_detail at 1 because 'c' sorts before 'd'.
   */
  public static final int LAYOUT_ACTIVITYACTIONDETAIL = 2;

  public static final int LAYOUT_ACTIVITYADDADDRESS = 3;

  public static final int LAYOUT_ACTIVITYADDNEWCARD = 4;

  public static final int LAYOUT_ACTIVITYAPPLYJOINLOOK = 5;

  public static final int LAYOUT_ACTIVITYBINDCARDCODE = 6;

  public static final int LAYOUT_ACTIVITYBINDPHONE = 7;

  public static final int LAYOUT_ACTIVITYCHANGEPHONECODE = 8;

  public static final int LAYOUT_ACTIVITYCHECKCODE = 9;

  /**
   * activity_feed_back at 10 precedes activity_find_password at 11 because "fe" sorts before "fi".
   * The tag checked later uses the file name with its underscores, "activity_feed_back", not this
   * constant's spelling.
   */
  public static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  public static final int LAYOUT_ACTIVITYFINDPASSWORD = 11;

  public static final int LAYOUT_ACTIVITYFINDPEOPLEORSOMETHINGPUBLISH = 12;

  /**
   * activity_goods_delivery_adress takes 13 and activity_goods_detail 14; the names first differ
   * at the fourth letter after "goods_de", where 'l' sorts before 't'.
   */
  public static final int LAYOUT_ACTIVITYGOODSDELIVERYADRESS = 13;

  public static final int LAYOUT_ACTIVITYGOODSDETAIL = 14;

  public static final int LAYOUT_ACTIVITYHOTREPORT = 15;

  /**
   * The plain activity_hot_spots_detail gets 16, ahead of the numbered names at 17 to 19, because
   * a name that is a prefix of another sorts first.
   */
  public static final int LAYOUT_ACTIVITYHOTSPOTSDETAIL = 16;

  /**
   * Id 17 is one of two layouts whose binding class is built from a View array. The single-view
   * path wraps the root in a one-element array, and the array overload of getDataBinder also has a
   * case for it.
   */
  public static final int LAYOUT_ACTIVITYHOTSPOTSDETAIL1 = 17;

  /**
   * Id 18 sits between the two array-built layouts but is built from a single view like most
   * others, so it has no case in the array overload.
   */
  public static final int LAYOUT_ACTIVITYHOTSPOTSDETAIL2 = 18;

  /**
   * Id 19 is the second array-built layout. Like 17, it appears in both getDataBinder overloads,
   * and only these two ids do.
   */
  public static final int LAYOUT_ACTIVITYHOTSPOTSDETAIL3 = 19;

  public static final int LAYOUT_ACTIVITYHOTTRANSMIT = 20;

  public static final int LAYOUT_ACTIVITYINPUTNEWPASSWORD = 21;

  /**
   * activity_login follows activity_input_new_password at 21. activity_join_same_action would sort
   * between them ('i' < 'j' < 'l'), but it holds 118 at the end of the list instead.
   */
  public static final int LAYOUT_ACTIVITYLOGIN = 22;

  public static final int LAYOUT_ACTIVITYLOGINPASSWORD = 23;

  /**
   * activity_logout_account at 24 comes after activity_login_password at 23 because "logi" sorts
   * before "logo". It comes before activity_lost_people at 25 because 'g' sorts before 's'.
   */
  public static final int LAYOUT_ACTIVITYLOGOUTACCOUNT = 24;

  public static final int LAYOUT_ACTIVITYLOSTPEOPLE = 25;

  public static final int LAYOUT_ACTIVITYMYWALLET = 26;

  public static final int LAYOUT_ACTIVITYORDERDETAIL = 27;

  public static final int LAYOUT_ACTIVITYOTHERS = 28;

  /**
   * activity_select_hobbit gets 29 right after activity_others at 28. The name
   * activity_same_city_home sorts between them, yet that layout holds 119.
   */
  public static final int LAYOUT_ACTIVITYSELECTHOBBIT = 29;

  public static final int LAYOUT_ACTIVITYSETTING = 30;

  public static final int LAYOUT_ACTIVITYSETTINGNEWPASSWORD = 31;

  public static final int LAYOUT_ACTIVITYSETTINGNEWPHONE = 32;

  public static final int LAYOUT_ACTIVITYSMALLVIDEODETAIL = 33;

  public static final int LAYOUT_ACTIVITYSMALLVIDEOLIST = 34;

  public static final int LAYOUT_ACTIVITYSTORESCANCODERESULT = 35;

  public static final int LAYOUT_ACTIVITYTRIMMERLAYOUT = 36;

  public static final int LAYOUT_ACTIVITYVIDEOEDIT = 37;

  public static final int LAYOUT_ACTIVITYWATER = 38;

  public static final int LAYOUT_FRAGMENTHOMECATEGORY = 39;

  /**
   * fragment_hot_look gets 40 and fragment_hot_look1 gets 41, again because the shorter prefix
   * sorts first. The two share nothing else: each has its own tag and binding class.
   */
  public static final int LAYOUT_FRAGMENTHOTLOOK = 40;

  public static final int LAYOUT_FRAGMENTHOTLOOK1 = 41;

  public static final int LAYOUT_FRAGMENTSHOPSTORE = 42;

  /**
   * Id 43 ends the fragment names. Every item_ name follows, since 'f' sorts before 'i', and
   * item_action_candicate opens them at 44.
   */
  public static final int LAYOUT_FRAGMENTWATER = 43;

  public static final int LAYOUT_ITEMACTIONCANDICATE = 44;

  public static final int LAYOUT_ITEMACTIONRANKING = 45;

  public static final int LAYOUT_ITEMADDRESSBOOK = 46;

  public static final int LAYOUT_ITEMADDRESSLIST = 47;

  public static final int LAYOUT_ITEMADSHOTSPOTS = 48;

  public static final int LAYOUT_ITEMADSIMAGE = 49;

  /**
   * Id 50 is the last id of group 0: (50 - 1) / 50 = 0. Its case is the final one in
   * internalGetViewDataBinding0.
   */
  public static final int LAYOUT_ITEMADSLIST = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 1. So ItemAdsList2 is built in
   * internalGetViewDataBinding1, while its neighbour ItemAdsList at 50 is built in
   * internalGetViewDataBinding0.
   */
  public static final int LAYOUT_ITEMADSLIST2 = 51;

  public static final int LAYOUT_ITEMARTICLEHEAD = 52;

  public static final int LAYOUT_ITEMARTICLELIST = 53;

  public static final int LAYOUT_ITEMARTICLELIST2 = 54;

  public static final int LAYOUT_ITEMATTENTIONLIST = 55;

  /**
   * item_attention_list at 55 precedes item_author_article_list at 56 because "at" sorts before
   * "au".
   */
  public static final int LAYOUT_ITEMAUTHORARTICLELIST = 56;

  public static final int LAYOUT_ITEMAUTHORARTICLELIST2 = 57;

  public static final int LAYOUT_ITEMAUTHORVIDEOLIST = 58;

  /**
   * item_bind_card holds 59 and item_devote_ranking 60. item_collect_goods_list would sort between
   * them ('b' < 'c' < 'd') but holds 120.
   */
  public static final int LAYOUT_ITEMBINDCARD = 59;

  public static final int LAYOUT_ITEMDEVOTERANKING = 60;

  public static final int LAYOUT_ITEMDYNAMICSTATE = 61;

  public static final int LAYOUT_ITEMDYNAMICSTATE2 = 62;

  public static final int LAYOUT_ITEMEXCHANGEPOINT = 63;

  public static final int LAYOUT_ITEMFINDPEOPLEORSOMETHING = 64;

  public static final int LAYOUT_ITEMGOLDRECODE = 65;

  public static final int LAYOUT_ITEMGOODDETAILLIST = 66;

  /**
   * item_good_list at 67 precedes item_goods_action at 68. After "item_good" the next characters
   * are '_' (0x5F) and 's' (0x73), and the lower code sorts first.
   */
  public static final int LAYOUT_ITEMGOODLIST = 67;

  public static final int LAYOUT_ITEMGOODSACTION = 68;

  public static final int LAYOUT_ITEMGOODSCARLIST = 69;

  public static final int LAYOUT_ITEMGOODSCATEGORY = 70;

  public static final int LAYOUT_ITEMGOODSLIST = 71;

  public static final int LAYOUT_ITEMHOMEFINDORSOMETHING = 72;

  public static final int LAYOUT_ITEMHOMEMETAB = 73;

  public static final int LAYOUT_ITEMHOMESMALLVIDEO = 74;

  /**
   * item_image takes 75, item_image1 76 and item_image_dynamic_list 77. The prefix comes first,
   * then '1' (0x31) sorts before '_' (0x5F).
   */
  public static final int LAYOUT_ITEMIMAGE = 75;

  public static final int LAYOUT_ITEMIMAGE1 = 76;

  public static final int LAYOUT_ITEMIMAGEDYNAMICLIST = 77;

  public static final int LAYOUT_ITEMIMAGETEXTLIST = 78;

  /**
   * item_like_list follows item_image_text_list at 78. item_invite_list would sort between them
   * ("im" < "in" < "li") but holds 121.
   */
  public static final int LAYOUT_ITEMLIKELIST = 79;

  public static final int LAYOUT_ITEMLOCATIONPOI = 80;

  public static final int LAYOUT_ITEMMATERIALFLOW = 81;

  public static final int LAYOUT_ITEMMEARTICLELIST = 82;

  public static final int LAYOUT_ITEMMEARTICLELIST2 = 83;

  public static final int LAYOUT_ITEMMEDYNAMICSTATE = 84;

  public static final int LAYOUT_ITEMMEDYNAMICSTATE2 = 85;

  /**
   * Declared before 86 to 91 yet valued 92. Without underscores, ITEMMESSGAECOMMENT sorts before
   * ITEMMETRANSMIT. In the layout names, item_me_transmit_article_list and item_messgae_comment
   * differ at '_' (0x5F) against 's' (0x73), so the layout with the underscore sorts first. The
   * ids follow the layout names.
   */
  public static final int LAYOUT_ITEMMESSGAECOMMENT = 92;

  /**
   * Id 93 directly follows 92. With 86 to 91 declared next and 94 after them, the range 85 to 94
   * still has no gap or repeat.
   */
  public static final int LAYOUT_ITEMMESSGAELIKE = 93;

  /**
   * Id 86 follows item_me_dynamic_state2 at 85 because 'd' sorts before 't'.
   */
  public static final int LAYOUT_ITEMMETRANSMITARTICLELIST = 86;

  public static final int LAYOUT_ITEMMETRANSMITARTICLELIST2 = 87;

  public static final int LAYOUT_ITEMMETRANSMITDYNAMICSTATE = 88;

  public static final int LAYOUT_ITEMMETRANSMITDYNAMICSTATE2 = 89;

  public static final int LAYOUT_ITEMMETRANSMITVIDEOLIST = 90;

  /**
   * item_me_video_list takes 91, the last of the "item_me_" names. Its '_' after "me" sorts before
   * the 's' of item_messgae, which therefore gets 92.
   */
  public static final int LAYOUT_ITEMMEVIDEOLIST = 91;

  /**
   * Value order resumes here at 94, after the two item_messgae ids declared above.
   */
  public static final int LAYOUT_ITEMORDERLIST = 94;

  public static final int LAYOUT_ITEMOTHERSMALLVIDEO = 95;

  /**
   * item_prize_recode gets 96 right after item_other_small_video at 95. item_position_list sorts
   * between them ("ot" < "po" < "pr") but holds 122.
   */
  public static final int LAYOUT_ITEMPRIZERECODE = 96;

  public static final int LAYOUT_ITEMPUBLICNOTICE = 97;

  public static final int LAYOUT_ITEMPUBLISHNEW1 = 98;

  public static final int LAYOUT_ITEMPUBLISHSMALLVIDEO = 99;

  /**
   * Id 100 is the last of group 1: (100 - 1) / 50 = 1.
   */
  public static final int LAYOUT_ITEMRECHARGELIST = 100;

  /**
   * Id 101 opens group 2: (101 - 1) / 50 = 2. This layout's case is the first in
   * internalGetViewDataBinding2.
   */
  public static final int LAYOUT_ITEMRECHARGERECODE = 101;

  public static final int LAYOUT_ITEMREPLYCHILDRENLIST = 102;

  /**
   * item_reply_children_list at 102 precedes item_reply_list at 103 because 'c' sorts before 'l'
   * after "item_reply_". item_report_list at 104 follows because "repl" sorts before "repo".
   */
  public static final int LAYOUT_ITEMREPLYLIST = 103;

  public static final int LAYOUT_ITEMREPORTLIST = 104;

  public static final int LAYOUT_ITEMSAMECITYACTION = 105;

  public static final int LAYOUT_ITEMSEARCHUSER = 106;

  public static final int LAYOUT_ITEMSETTLEACCOUNTGOODS = 107;

  public static final int LAYOUT_ITEMSIGNCALENDAR = 108;

  /**
   * item_stack_list at 109, item_stick_list at 110 and item_store_good_detail_list at 111 are
   * ordered by their third letter: 'a', 'i', 'o'.
   */
  public static final int LAYOUT_ITEMSTACKLIST = 109;

  public static final int LAYOUT_ITEMSTICKLIST = 110;

  public static final int LAYOUT_ITEMSTOREGOODDETAILLIST = 111;

  /**
   * item_store_goods at 112 follows item_store_good_detail_list at 111. After "item_store_good"
   * the characters are 's' and '_', and '_' has the lower code.
   */
  public static final int LAYOUT_ITEMSTOREGOODS = 112;

  public static final int LAYOUT_ITEMTRANSMITLIST = 113;

  public static final int LAYOUT_ITEMVIDEOLIST = 114;

  public static final int LAYOUT_ITEMWATERLIST = 115;

  public static final int LAYOUT_ITEMWATERMONITORLIST = 116;

  /**
   * video_select_layout ends the sorted run because its 'v' follows the 'a', 'f' and 'i' that
   * begin every other name up to 116.
   */
  public static final int LAYOUT_VIDEOSELECTLAYOUT = 117;

  /**
   * The five layouts below were added after the table was made, so they follow 117 instead of
   * taking their sorted places; the ids above keep their values.
   */
  public static final int LAYOUT_ACTIVITYJOINSAMEACTION = 118;

  /**
   * activity_same_city_home would sort between activity_others (28) and activity_select_hobbit
   * (29), but it keeps 119. Its tag check lives in internalGetViewDataBinding2, like the other ids
   * above 117.
   */
  public static final int LAYOUT_ACTIVITYSAMECITYHOME = 119;

  /**
   * item_collect_goods_list would sort between item_bind_card (59) and item_devote_ranking (60),
   * but it takes 120. Its group is (120 - 1) / 50 = 2.
   */
  public static final int LAYOUT_ITEMCOLLECTGOODSLIST = 120;

  /**
   * item_invite_list would sort between item_image_text_list (78) and item_like_list (79), but it
   * takes 121.
   */
  public static final int LAYOUT_ITEMINVITELIST = 121;

  /**
   * item_position_list would sort between item_other_small_video (95) and item_prize_recode (96).
   * At 122 it is the largest internal id, and (122 - 1) / 50 = 2 keeps it in the third group.
   */
  public static final int LAYOUT_ITEMPOSITIONLIST = 122;

  /**
   * Maps each R.layout id to one of the internal ids above. Each layout must be put exactly once.
   * A repeated key overwrites the earlier value, and a missing key makes getDataBinder return null
   * for that layout. The capacity of 122 equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Keys are R.layout resource ids, and the code assumes nothing about their values or order;
    // only this table links them to the internal ids. A key that was never put reads back as 0
    // from get, which is why getDataBinder tests for a value above 0 rather than for presence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_candicare_detail, LAYOUT_ACTIVITYACTIONCANDICAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_detail, LAYOUT_ACTIVITYACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_card, LAYOUT_ACTIVITYADDNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_join_look, LAYOUT_ACTIVITYAPPLYJOINLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card_code, LAYOUT_ACTIVITYBINDCARDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_code, LAYOUT_ACTIVITYCHANGEPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_code, LAYOUT_ACTIVITYCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_people_or_something_publish, LAYOUT_ACTIVITYFINDPEOPLEORSOMETHINGPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_delivery_adress, LAYOUT_ACTIVITYGOODSDELIVERYADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_report, LAYOUT_ACTIVITYHOTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_spots_detail, LAYOUT_ACTIVITYHOTSPOTSDETAIL);
    // The two array-built layouts, 17 and 19, are entered here like any other. Whether a binding
    // takes one view or an array is decided only in the switch methods, not by this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_spots_detail1, LAYOUT_ACTIVITYHOTSPOTSDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_spots_detail2, LAYOUT_ACTIVITYHOTSPOTSDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_spots_detail3, LAYOUT_ACTIVITYHOTSPOTSDETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_transmit, LAYOUT_ACTIVITYHOTTRANSMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_new_password, LAYOUT_ACTIVITYINPUTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_account, LAYOUT_ACTIVITYLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost_people, LAYOUT_ACTIVITYLOSTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_others, LAYOUT_ACTIVITYOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_hobbit, LAYOUT_ACTIVITYSELECTHOBBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_new_password, LAYOUT_ACTIVITYSETTINGNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_new_phone, LAYOUT_ACTIVITYSETTINGNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_video_detail, LAYOUT_ACTIVITYSMALLVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_video_list, LAYOUT_ACTIVITYSMALLVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_scan_code_result, LAYOUT_ACTIVITYSTORESCANCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trimmer_layout, LAYOUT_ACTIVITYTRIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit, LAYOUT_ACTIVITYVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water, LAYOUT_ACTIVITYWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_look, LAYOUT_FRAGMENTHOTLOOK);
    // fragment_hot_look1 maps to 41. Its tag, "layout/fragment_hot_look1_0", differs from
    // fragment_hot_look's only by the '1' before "_0", so a swapped tag fails the equals check and
    // throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_look1, LAYOUT_FRAGMENTHOTLOOK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_store, LAYOUT_FRAGMENTSHOPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water, LAYOUT_FRAGMENTWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_candicate, LAYOUT_ITEMACTIONCANDICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_ranking, LAYOUT_ITEMACTIONRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_book, LAYOUT_ITEMADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_hotspots, LAYOUT_ITEMADSHOTSPOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_image, LAYOUT_ITEMADSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_list, LAYOUT_ITEMADSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_list2, LAYOUT_ITEMADSLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_head, LAYOUT_ITEMARTICLEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list2, LAYOUT_ITEMARTICLELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_list, LAYOUT_ITEMATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_article_list, LAYOUT_ITEMAUTHORARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_article_list2, LAYOUT_ITEMAUTHORARTICLELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_video_list, LAYOUT_ITEMAUTHORVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_card, LAYOUT_ITEMBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devote_ranking, LAYOUT_ITEMDEVOTERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_state, LAYOUT_ITEMDYNAMICSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_state2, LAYOUT_ITEMDYNAMICSTATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_point, LAYOUT_ITEMEXCHANGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_people_or_something, LAYOUT_ITEMFINDPEOPLEORSOMETHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_recode, LAYOUT_ITEMGOLDRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_detail_list, LAYOUT_ITEMGOODDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_list, LAYOUT_ITEMGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_action, LAYOUT_ITEMGOODSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_car_list, LAYOUT_ITEMGOODSCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_category, LAYOUT_ITEMGOODSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list, LAYOUT_ITEMGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_or_something, LAYOUT_ITEMHOMEFINDORSOMETHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_me_tab, LAYOUT_ITEMHOMEMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_small_video, LAYOUT_ITEMHOMESMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image1, LAYOUT_ITEMIMAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_dynamic_list, LAYOUT_ITEMIMAGEDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_text_list, LAYOUT_ITEMIMAGETEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_list, LAYOUT_ITEMLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_poi, LAYOUT_ITEMLOCATIONPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_flow, LAYOUT_ITEMMATERIALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_article_list, LAYOUT_ITEMMEARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_article_list2, LAYOUT_ITEMMEARTICLELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_dynamic_state, LAYOUT_ITEMMEDYNAMICSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_dynamic_state2, LAYOUT_ITEMMEDYNAMICSTATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_transmit_article_list, LAYOUT_ITEMMETRANSMITARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_transmit_article_list2, LAYOUT_ITEMMETRANSMITARTICLELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_transmit_dynamic_state, LAYOUT_ITEMMETRANSMITDYNAMICSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_transmit_dynamic_state2, LAYOUT_ITEMMETRANSMITDYNAMICSTATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_transmit_video_list, LAYOUT_ITEMMETRANSMITVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_video_list, LAYOUT_ITEMMEVIDEOLIST);
    // Puts follow the layout names, so 92 and 93 are entered after 91 and before 94. This matches
    // their values rather than the order in which their constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messgae_comment, LAYOUT_ITEMMESSGAECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messgae_like, LAYOUT_ITEMMESSGAELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_small_video, LAYOUT_ITEMOTHERSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize_recode, LAYOUT_ITEMPRIZERECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_notice, LAYOUT_ITEMPUBLICNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_new1, LAYOUT_ITEMPUBLISHNEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_smallvideo, LAYOUT_ITEMPUBLISHSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_list, LAYOUT_ITEMRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_recode, LAYOUT_ITEMRECHARGERECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_children_list, LAYOUT_ITEMREPLYCHILDRENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_list, LAYOUT_ITEMREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_list, LAYOUT_ITEMREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_same_city_action, LAYOUT_ITEMSAMECITYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settle_account_goods, LAYOUT_ITEMSETTLEACCOUNTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_calendar, LAYOUT_ITEMSIGNCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stack_list, LAYOUT_ITEMSTACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stick_list, LAYOUT_ITEMSTICKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_good_detail_list, LAYOUT_ITEMSTOREGOODDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_goods, LAYOUT_ITEMSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transmit_list, LAYOUT_ITEMTRANSMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water_list, LAYOUT_ITEMWATERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water_monitor_list, LAYOUT_ITEMWATERMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_select_layout, LAYOUT_VIDEOSELECTLAYOUT);
    // These five puts come last to match their ids 118 to 122. The order has no effect on lookups,
    // since SparseIntArray keeps its keys sorted by itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_same_action, LAYOUT_ACTIVITYJOINSAMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_city_home, LAYOUT_ACTIVITYSAMECITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_goods_list, LAYOUT_ITEMCOLLECTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_list, LAYOUT_ITEMINVITELIST);
    // After this put the table holds 122 keys, the same number passed to its constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position_list, LAYOUT_ITEMPOSITIONLIST);
  }

  /**
   * Builds bindings for ids 1 to 50, reached from getDataBinder when (id - 1) / 50 is 0. Each case
   * accepts exactly one tag string: "layout/", the layout file name and "_0". A match constructs
   * that layout's binding from the component and the root view. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received. An id without a case returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id passed in, not the resource id, so every case compares
    // against a LAYOUT_ constant. getDataBinder does the conversion before calling.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACTIONCANDICAREDETAIL: {
        // The literal sits on the left of equals, so the test cannot throw on the tag.
        // String.equals is false for a tag that is not a String, so such a tag lands on the throw
        // below. getDataBinder has already rejected a null tag.
        if ("layout/activity_action_candicare_detail_0".equals(tag)) {
          return new ActivityActionCandicareDetailBindingImpl(component, view);
        }
        // Concatenation calls the tag's toString, so a tag of another type shows in the message as
        // whatever that method returns.
        throw new IllegalArgumentException("The tag for activity_action_candicare_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONDETAIL: {
        if ("layout/activity_action_detail_0".equals(tag)) {
          return new ActivityActionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWCARD: {
        if ("layout/activity_add_new_card_0".equals(tag)) {
          return new ActivityAddNewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYJOINLOOK: {
        if ("layout/activity_apply_join_look_0".equals(tag)) {
          return new ActivityApplyJoinLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_join_look is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCARDCODE: {
        if ("layout/activity_bind_card_code_0".equals(tag)) {
          return new ActivityBindCardCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_card_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONECODE: {
        if ("layout/activity_change_phone_code_0".equals(tag)) {
          return new ActivityChangePhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKCODE: {
        if ("layout/activity_check_code_0".equals(tag)) {
          return new ActivityCheckCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPEOPLEORSOMETHINGPUBLISH: {
        if ("layout/activity_find_people_or_something_publish_0".equals(tag)) {
          return new ActivityFindPeopleOrSomethingPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_people_or_something_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDELIVERYADRESS: {
        if ("layout/activity_goods_delivery_adress_0".equals(tag)) {
          return new ActivityGoodsDeliveryAdressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_delivery_adress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTREPORT: {
        if ("layout/activity_hot_report_0".equals(tag)) {
          return new ActivityHotReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTSPOTSDETAIL: {
        if ("layout/activity_hot_spots_detail_0".equals(tag)) {
          return new ActivityHotSpotsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_spots_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTSPOTSDETAIL1: {
        if ("layout/activity_hot_spots_detail1_0".equals(tag)) {
          // This binding class takes a View array, so the single root view is wrapped in a
          // one-element array. The same class is built from a caller's full array in the second
          // getDataBinder overload.
          return new ActivityHotSpotsDetail1BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_hot_spots_detail1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTSPOTSDETAIL2: {
        if ("layout/activity_hot_spots_detail2_0".equals(tag)) {
          // Id 18 takes a plain view even though both of its neighbours, 17 and 19, use arrays.
          return new ActivityHotSpotsDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_spots_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTSPOTSDETAIL3: {
        if ("layout/activity_hot_spots_detail3_0".equals(tag)) {
          // Wrapped in a one-element array for the same reason as id 17 above. With several roots,
          // the array overload must be used instead.
          return new ActivityHotSpotsDetail3BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_hot_spots_detail3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTTRANSMIT: {
        if ("layout/activity_hot_transmit_0".equals(tag)) {
          return new ActivityHotTransmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_transmit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTNEWPASSWORD: {
        if ("layout/activity_input_new_password_0".equals(tag)) {
          return new ActivityInputNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPASSWORD: {
        if ("layout/activity_login_password_0".equals(tag)) {
          return new ActivityLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTACCOUNT: {
        if ("layout/activity_logout_account_0".equals(tag)) {
          return new ActivityLogoutAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOSTPEOPLE: {
        if ("layout/activity_lost_people_0".equals(tag)) {
          return new ActivityLostPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lost_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERS: {
        if ("layout/activity_others_0".equals(tag)) {
          return new ActivityOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_others is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTHOBBIT: {
        if ("layout/activity_select_hobbit_0".equals(tag)) {
          return new ActivitySelectHobbitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_hobbit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGNEWPASSWORD: {
        if ("layout/activity_setting_new_password_0".equals(tag)) {
          return new ActivitySettingNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGNEWPHONE: {
        if ("layout/activity_setting_new_phone_0".equals(tag)) {
          return new ActivitySettingNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_new_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMALLVIDEODETAIL: {
        if ("layout/activity_small_video_detail_0".equals(tag)) {
          return new ActivitySmallVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMALLVIDEOLIST: {
        if ("layout/activity_small_video_list_0".equals(tag)) {
          return new ActivitySmallVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORESCANCODERESULT: {
        if ("layout/activity_store_scan_code_result_0".equals(tag)) {
          return new ActivityStoreScanCodeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_scan_code_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIMMERLAYOUT: {
        if ("layout/activity_trimmer_layout_0".equals(tag)) {
          return new ActivityTrimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOEDIT: {
        if ("layout/activity_video_edit_0".equals(tag)) {
          return new ActivityVideoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATER: {
        if ("layout/activity_water_0".equals(tag)) {
          return new ActivityWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECATEGORY: {
        if ("layout/fragment_home_category_0".equals(tag)) {
          return new FragmentHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTLOOK: {
        if ("layout/fragment_hot_look_0".equals(tag)) {
          return new FragmentHotLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_look is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTLOOK1: {
        if ("layout/fragment_hot_look1_0".equals(tag)) {
          return new FragmentHotLook1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_look1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPSTORE: {
        if ("layout/fragment_shop_store_0".equals(tag)) {
          return new FragmentShopStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATER: {
        if ("layout/fragment_water_0".equals(tag)) {
          return new FragmentWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water is invalid. Received: " + tag);
      }
      // Id 44 opens the item_ layouts. Its group is still 0 because (44 - 1) / 50 = 0, so it is
      // built here rather than in the second method.
      case  LAYOUT_ITEMACTIONCANDICATE: {
        if ("layout/item_action_candicate_0".equals(tag)) {
          return new ItemActionCandicateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_candicate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONRANKING: {
        if ("layout/item_action_ranking_0".equals(tag)) {
          return new ItemActionRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSBOOK: {
        if ("layout/item_address_book_0".equals(tag)) {
          return new ItemAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSLIST: {
        if ("layout/item_address_list_0".equals(tag)) {
          return new ItemAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSHOTSPOTS: {
        if ("layout/item_ads_hotspots_0".equals(tag)) {
          return new ItemAdsHotspotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_hotspots is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSIMAGE: {
        if ("layout/item_ads_image_0".equals(tag)) {
          return new ItemAdsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSLIST: {
        if ("layout/item_ads_list_0".equals(tag)) {
          return new ItemAdsListBindingImpl(component, view);
        }
        // Id 50 is the last case here. Its sibling item_ads_list2, at 51, belongs to
        // internalGetViewDataBinding1, so changes to one do not touch the other's method.
        throw new IllegalArgumentException("The tag for item_ads_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. Every id from 1 to 50 has one, so
    // getDataBinder's grouping never ends here for a layout in the table.
    return null;
  }

  /**
   * Builds bindings for ids 51 to 100, group 1, with the same rule as the other two methods. An
   * exact tag match builds the binding, any other non-null tag throws IllegalArgumentException,
   * and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of group 1: (51 - 1) / 50 = 1. The tag still names item_ads_list2, the file
      // name, rather than the constant's spelling.
      case  LAYOUT_ITEMADSLIST2: {
        if ("layout/item_ads_list2_0".equals(tag)) {
          return new ItemAdsList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEHEAD: {
        if ("layout/item_article_head_0".equals(tag)) {
          return new ItemArticleHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLELIST: {
        if ("layout/item_article_list_0".equals(tag)) {
          return new ItemArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLELIST2: {
        if ("layout/item_article_list2_0".equals(tag)) {
          return new ItemArticleList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENTIONLIST: {
        if ("layout/item_attention_list_0".equals(tag)) {
          return new ItemAttentionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHORARTICLELIST: {
        if ("layout/item_author_article_list_0".equals(tag)) {
          return new ItemAuthorArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHORARTICLELIST2: {
        if ("layout/item_author_article_list2_0".equals(tag)) {
          return new ItemAuthorArticleList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_article_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHORVIDEOLIST: {
        if ("layout/item_author_video_list_0".equals(tag)) {
          return new ItemAuthorVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBINDCARD: {
        if ("layout/item_bind_card_0".equals(tag)) {
          return new ItemBindCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVOTERANKING: {
        if ("layout/item_devote_ranking_0".equals(tag)) {
          return new ItemDevoteRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_devote_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICSTATE: {
        if ("layout/item_dynamic_state_0".equals(tag)) {
          return new ItemDynamicStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICSTATE2: {
        if ("layout/item_dynamic_state2_0".equals(tag)) {
          return new ItemDynamicState2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_state2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEPOINT: {
        if ("layout/item_exchange_point_0".equals(tag)) {
          return new ItemExchangePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDPEOPLEORSOMETHING: {
        if ("layout/item_find_people_or_something_0".equals(tag)) {
          return new ItemFindPeopleOrSomethingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_people_or_something is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOLDRECODE: {
        if ("layout/item_gold_recode_0".equals(tag)) {
          return new ItemGoldRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODDETAILLIST: {
        if ("layout/item_good_detail_list_0".equals(tag)) {
          return new ItemGoodDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODLIST: {
        if ("layout/item_good_list_0".equals(tag)) {
          return new ItemGoodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSACTION: {
        if ("layout/item_goods_action_0".equals(tag)) {
          return new ItemGoodsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSCARLIST: {
        if ("layout/item_goods_car_list_0".equals(tag)) {
          return new ItemGoodsCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSCATEGORY: {
        if ("layout/item_goods_category_0".equals(tag)) {
          return new ItemGoodsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSLIST: {
        if ("layout/item_goods_list_0".equals(tag)) {
          return new ItemGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFINDORSOMETHING: {
        if ("layout/item_home_find_or_something_0".equals(tag)) {
          return new ItemHomeFindOrSomethingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_or_something is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMETAB: {
        if ("layout/item_home_me_tab_0".equals(tag)) {
          return new ItemHomeMeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_me_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESMALLVIDEO: {
        if ("layout/item_home_small_video_0".equals(tag)) {
          return new ItemHomeSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_small_video is invalid. Received: " + tag);
      }
      // item_image's tag is "layout/item_image_0". It differs from item_image1's by only one
      // character before "_0", and each case accepts only its own string.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE1: {
        if ("layout/item_image1_0".equals(tag)) {
          return new ItemImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEDYNAMICLIST: {
        if ("layout/item_image_dynamic_list_0".equals(tag)) {
          return new ItemImageDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_dynamic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGETEXTLIST: {
        if ("layout/item_image_text_list_0".equals(tag)) {
          return new ItemImageTextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_text_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKELIST: {
        if ("layout/item_like_list_0".equals(tag)) {
          return new ItemLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONPOI: {
        if ("layout/item_location_poi_0".equals(tag)) {
          return new ItemLocationPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALFLOW: {
        if ("layout/item_material_flow_0".equals(tag)) {
          return new ItemMaterialFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEARTICLELIST: {
        if ("layout/item_me_article_list_0".equals(tag)) {
          return new ItemMeArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEARTICLELIST2: {
        if ("layout/item_me_article_list2_0".equals(tag)) {
          return new ItemMeArticleList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_article_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDYNAMICSTATE: {
        if ("layout/item_me_dynamic_state_0".equals(tag)) {
          return new ItemMeDynamicStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_dynamic_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDYNAMICSTATE2: {
        if ("layout/item_me_dynamic_state2_0".equals(tag)) {
          return new ItemMeDynamicState2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_dynamic_state2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETRANSMITARTICLELIST: {
        if ("layout/item_me_transmit_article_list_0".equals(tag)) {
          return new ItemMeTransmitArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_transmit_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETRANSMITARTICLELIST2: {
        if ("layout/item_me_transmit_article_list2_0".equals(tag)) {
          return new ItemMeTransmitArticleList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_transmit_article_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETRANSMITDYNAMICSTATE: {
        if ("layout/item_me_transmit_dynamic_state_0".equals(tag)) {
          return new ItemMeTransmitDynamicStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_transmit_dynamic_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETRANSMITDYNAMICSTATE2: {
        if ("layout/item_me_transmit_dynamic_state2_0".equals(tag)) {
          return new ItemMeTransmitDynamicState2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_transmit_dynamic_state2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETRANSMITVIDEOLIST: {
        if ("layout/item_me_transmit_video_list_0".equals(tag)) {
          return new ItemMeTransmitVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_transmit_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEVIDEOLIST: {
        if ("layout/item_me_video_list_0".equals(tag)) {
          return new ItemMeVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_video_list is invalid. Received: " + tag);
      }
      // Cases are in value order, so 92 and 93 come after 91 here, even though their constants are
      // declared before 86.
      case  LAYOUT_ITEMMESSGAECOMMENT: {
        if ("layout/item_messgae_comment_0".equals(tag)) {
          return new ItemMessgaeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messgae_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSGAELIKE: {
        if ("layout/item_messgae_like_0".equals(tag)) {
          return new ItemMessgaeLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messgae_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERSMALLVIDEO: {
        if ("layout/item_other_small_video_0".equals(tag)) {
          return new ItemOtherSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_small_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIZERECODE: {
        if ("layout/item_prize_recode_0".equals(tag)) {
          return new ItemPrizeRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLICNOTICE: {
        if ("layout/item_public_notice_0".equals(tag)) {
          return new ItemPublicNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISHNEW1: {
        if ("layout/item_publish_new1_0".equals(tag)) {
          return new ItemPublishNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_new1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISHSMALLVIDEO: {
        if ("layout/item_publish_smallvideo_0".equals(tag)) {
          return new ItemPublishSmallvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_smallvideo is invalid. Received: " + tag);
      }
      // Id 100 is the last of this group, since (100 - 1) / 50 = 1. Id 101 goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMRECHARGELIST: {
        if ("layout/item_recharge_list_0".equals(tag)) {
          return new ItemRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
      }
    }
    // As in the other two methods, null here means the id had no case. A known layout with a wrong
    // tag never gets this far, because its case throws first.
    return null;
  }

  /**
   * Handles internal ids 101 to 122, the third group, with the same tag rule as the other two
   * methods. New ids up to 150 belong in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id from 123 to 150 would reach this switch through getDataBinder. With no case, it falls
    // through to null without any error, so a new layout needs its case here as well as its table
    // entries.
    switch(internalId) {
      // First case of group 2: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMRECHARGERECODE: {
        if ("layout/item_recharge_recode_0".equals(tag)) {
          return new ItemRechargeRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYCHILDRENLIST: {
        if ("layout/item_reply_children_list_0".equals(tag)) {
          return new ItemReplyChildrenListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_children_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYLIST: {
        if ("layout/item_reply_list_0".equals(tag)) {
          return new ItemReplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTLIST: {
        if ("layout/item_report_list_0".equals(tag)) {
          return new ItemReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMECITYACTION: {
        if ("layout/item_same_city_action_0".equals(tag)) {
          return new ItemSameCityActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_city_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTLEACCOUNTGOODS: {
        if ("layout/item_settle_account_goods_0".equals(tag)) {
          return new ItemSettleAccountGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settle_account_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNCALENDAR: {
        if ("layout/item_sign_calendar_0".equals(tag)) {
          return new ItemSignCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTACKLIST: {
        if ("layout/item_stack_list_0".equals(tag)) {
          return new ItemStackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stack_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKLIST: {
        if ("layout/item_stick_list_0".equals(tag)) {
          return new ItemStickListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stick_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREGOODDETAILLIST: {
        if ("layout/item_store_good_detail_list_0".equals(tag)) {
          return new ItemStoreGoodDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_good_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREGOODS: {
        if ("layout/item_store_goods_0".equals(tag)) {
          return new ItemStoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSMITLIST: {
        if ("layout/item_transmit_list_0".equals(tag)) {
          return new ItemTransmitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transmit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLIST: {
        if ("layout/item_video_list_0".equals(tag)) {
          return new ItemVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATERLIST: {
        if ("layout/item_water_list_0".equals(tag)) {
          return new ItemWaterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_water_list is invalid. Received: " + tag);
      }
      // Id 116 is the last case that follows layout-name order. The cases after it run in value
      // order from 117 to 122.
      case  LAYOUT_ITEMWATERMONITORLIST: {
        if ("layout/item_water_monitor_list_0".equals(tag)) {
          return new ItemWaterMonitorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_water_monitor_list is invalid. Received: " + tag);
      }
      // Id 117 was the highest of the first table: (117 - 1) / 50 = 2. The five added after it,
      // 118 to 122, still belong to this method.
      case  LAYOUT_VIDEOSELECTLAYOUT: {
        if ("layout/video_select_layout_0".equals(tag)) {
          return new VideoSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_select_layout is invalid. Received: " + tag);
      }
      // Like every other case, the accepted tag is built from the layout file name,
      // activity_join_same_action, not from the constant's spelling.
      case  LAYOUT_ACTIVITYJOINSAMEACTION: {
        if ("layout/activity_join_same_action_0".equals(tag)) {
          return new ActivityJoinSameActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_same_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMECITYHOME: {
        if ("layout/activity_same_city_home_0".equals(tag)) {
          return new ActivitySameCityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_same_city_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTGOODSLIST: {
        if ("layout/item_collect_goods_list_0".equals(tag)) {
          return new ItemCollectGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITELIST: {
        if ("layout/item_invite_list_0".equals(tag)) {
          return new ItemInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_list is invalid. Received: " + tag);
      }
      // Id 122 is the largest internal id, and its case closes the last group. Its tag,
      // "layout/item_position_list_0", also appears as the final key in InnerLayoutIdLookup.
      case  LAYOUT_ITEMPOSITIONLIST: {
        if ("layout/item_position_list_0".equals(tag)) {
          return new ItemPositionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_position_list is invalid. Received: " + tag);
      }
    }
    // Null only for an id in this group that has no case. Ids 101 to 122 all have one, so in
    // practice this is reached only if the tables and the switches fall out of step.
    return null;
  }

  /**
   * Builds the binding for one root view. An unknown resource id returns null quietly, and a known
   * one requires a tagged root. Example: a resource id that the lookup maps to 61 goes to group
   * (61 - 1) / 50 = 1 and internalGetViewDataBinding1. There the tag must equal
   * "layout/item_dynamic_state_0", or IllegalArgumentException follows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never an internal id. So any layout
    // id not put in the static block falls through to the final return null without reading the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view passed in is read. Its tag alone decides which case succeeds, not the
      // view's type or children.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException, not the IllegalArgumentException used for a
      // wrong tag. Code that catches only IllegalArgumentException will not catch it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This splits the internal id into groups of fifty, and each group is handled by its own
      // method. One is subtracted first so the group edges fall on 50 and 100. Id 50 gives 49 / 50
      // = 0, id 51 gives 50 / 50 = 1, id 100 gives 99 / 50 = 1, id 101 gives 100 / 50 = 2, and the
      // highest id, 122, gives 121 / 50 = 2. An id whose group came out as 3 or more would fall
      // through this switch and the method would return null. Ids past 150 therefore need another
      // case here and another method.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers internal ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers internal ids 101 to 150. Only 101 to 122 have cases there.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup yields 0, or when the group number matches no case in the switch
    // above.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the two layouts whose binding classes take a
   * View array are handled. The tag is read from the first view only, and the whole array goes to
   * the constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. So the check for a missing tag below
    // applies only when at least one view is given.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A resource id that was never put gives 0, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is checked. Any further views reach the constructor without a tag
      // check here. A null first element makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping step is needed because only ids 17 and 19 have cases. Every other known layout
      // returns null here even with a valid tag, since the shown code builds those bindings from a
      // single view in the other overload.
      switch(localizedLayoutId) {
        // Same tag string as the single-view case for id 17, so one tag serves both paths.
        case  LAYOUT_ACTIVITYHOTSPOTSDETAIL1: {
          if ("layout/activity_hot_spots_detail1_0".equals(tag)) {
            // The caller's array is handed over as a whole. Unlike the single-view path, no
            // one-element array is made.
            return new ActivityHotSpotsDetail1BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_hot_spots_detail1 is invalid. Received: " + tag);
        }
        // Id 19 gets the same treatment as 17: first view's tag checked, full array passed on.
        case  LAYOUT_ACTIVITYHOTSPOTSDETAIL3: {
          if ("layout/activity_hot_spots_detail3_0".equals(tag)) {
            return new ActivityHotSpotsDetail3BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_hot_spots_detail3 is invalid. Received: " + tag);
        }
      }
    }
    // Also returned for every known layout other than 17 and 19, so a null result does not by
    // itself mean the layout is unknown.
    return null;
  }

  /**
   * The inverse of the tag checks: maps a root tag string back to its R.layout id. Example:
   * "layout/item_image1_0" gives R.layout.item_image1. INTERNAL_LAYOUT_ID_LOOKUP turns that id
   * into 76, and case 76 accepts exactly that tag. So for each of the 122 tags, getLayoutId and
   * then getDataBinder on a view with that tag reach the matching case.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null without touching the map. Android resource ids are never 0, so 0 cannot
    // be confused with a real layout.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is filled before
    // this get. Keys match exactly, so the "layout/" prefix and "_0" suffix must be present and
    // the case must agree.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id from InnerBrLookup. Ids 0 to 54 each give a name:
   * for example 50 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id below 0 or above 54
    // yields null, which is returned to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list each call, holding fresh instances of six other mappers: the data binding
   * library's base-adapters mapper and five module mappers. This class never calls them itself;
   * the list is only handed back. The capacity of 6 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The library's base-adapters mapper is added first and the five module mappers after it. No
    // method here depends on that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bribenex.cyextkt.DataBinderMapperImpl());
    result.add(new com.bribenex.ycdevcomponent.DataBinderMapperImpl());
    result.add(new com.bribenex.ycdevcore.DataBinderMapperImpl());
    result.add(new com.bribenex.ycdevdatabinding.DataBinderMapperImpl());
    result.add(new com.bribenex.ycdevvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read only by convertBrIdToString. It is
   * nested, so its static block runs on first use rather than when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Holds 55 entries, ids 0 to 54, matching the capacity. Names appear in sorted order, with
     * uppercase letters ordered before lowercase, except 53 and 54, which were added last. That is why "hotSpots" at 23 comes before
     * "hotTransmitEntity" at 24 and "hotspots" at 25. Lookup by id does not depend on this order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Id 0 maps to "_all", so 0 is a real key here. That differs from INTERNAL_LAYOUT_ID_LOOKUP,
      // where 0 is never a value and marks a miss.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionJoinBean");
      sKeys.put(2, "addressBean");
      sKeys.put(3, "adsDetail");
      sKeys.put(4, "articleCommitResp");
      sKeys.put(5, "articleDetailData");
      sKeys.put(6, "attentionBean");
      sKeys.put(7, "bindServiceBean");
      sKeys.put(8, "cityActionBean");
      sKeys.put(9, "cityActionJoinBean");
      sKeys.put(10, "cityDetailBean");
      sKeys.put(11, "communicationBean");
      sKeys.put(12, "detailAds");
      sKeys.put(13, "devoteStickListBean");
      sKeys.put(14, "exchangePointBean");
      sKeys.put(15, "findPeopleOrFindSomethingBean");
      sKeys.put(16, "findPeopleOrSomethingBean");
      sKeys.put(17, "goodsBean");
      sKeys.put(18, "goodsCategoryBean");
      sKeys.put(19, "goodsDetailBean");
      sKeys.put(20, "goodsDetailListBean");
      sKeys.put(21, "goodsListBean");
      sKeys.put(22, "homeMeTabBean");
      sKeys.put(23, "hotSpots");
      sKeys.put(24, "hotTransmitEntity");
      sKeys.put(25, "hotspots");
      sKeys.put(26, "imgBean");
      sKeys.put(27, "likeBean");
      sKeys.put(28, "location");
      sKeys.put(29, "lotteryInfoBean");
      sKeys.put(30, "mOtherHomeBean");
      sKeys.put(31, "materialFlowBean");
      sKeys.put(32, "meCommentBean");
      sKeys.put(33, "meLikeBean");
      sKeys.put(34, "orderDetailInfo");
      sKeys.put(35, "orderListBean");
      sKeys.put(36, "rechargeListBean");
      sKeys.put(37, "rechargeRecodeBean");
      sKeys.put(38, "reportListEntity");
      sKeys.put(39, "searchDrinkWaterBean");
      sKeys.put(40, "signDayBean");
      sKeys.put(41, "smallVideoBean");
      sKeys.put(42, "smallVideoData");
      sKeys.put(43, "smallVideoDetailInfo");
      sKeys.put(44, "stackGoldBean");
      sKeys.put(45, "storeCenterBean");
      sKeys.put(46, "storeOrderInfo");
      sKeys.put(47, "systemNoticeBean");
      sKeys.put(48, "transmitData");
      sKeys.put(49, "userEntity");
      // Id 50, "viewModel", is the single entry without the Bean, Info, Data or Entity endings
      // that most others share. Lookup treats it no differently.
      sKeys.put(50, "viewModel");
      sKeys.put(51, "waterDetailInfo");
      sKeys.put(52, "waterRecodeBean");
      // In sorted order, "inviteRecordBean" would fall between "imgBean" at 26 and "likeBean" at
      // 27. "positionBean" on the next line would fall between "orderListBean" at 35 and
      // "rechargeListBean" at 36.
      sKeys.put(53, "inviteRecordBean");
      sKeys.put(54, "positionBean");
    }
  }

  /**
   * Table from root tag string to layout resource id, read by getLayoutId. Its 122 keys are
   * exactly the 122 tags the switch methods accept, each mapped to the same layout's R.layout id.
   * It is loaded on first use, separately from the outer class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 122 becomes a table of 128
     * buckets with a resize threshold of 96. Filling in all 122 entries therefore causes one
     * resize. The capacity affects allocation only, not which keys resolve.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a layout
      // added or renamed in one table must change in the other too.
      sKeys.put("layout/activity_action_candicare_detail_0", com.quaribex.hotlook.R.layout.activity_action_candicare_detail);
      sKeys.put("layout/activity_action_detail_0", com.quaribex.hotlook.R.layout.activity_action_detail);
      sKeys.put("layout/activity_add_address_0", com.quaribex.hotlook.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_new_card_0", com.quaribex.hotlook.R.layout.activity_add_new_card);
      sKeys.put("layout/activity_apply_join_look_0", com.quaribex.hotlook.R.layout.activity_apply_join_look);
      sKeys.put("layout/activity_bind_card_code_0", com.quaribex.hotlook.R.layout.activity_bind_card_code);
      sKeys.put("layout/activity_bind_phone_0", com.quaribex.hotlook.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_phone_code_0", com.quaribex.hotlook.R.layout.activity_change_phone_code);
      sKeys.put("layout/activity_check_code_0", com.quaribex.hotlook.R.layout.activity_check_code);
      sKeys.put("layout/activity_feed_back_0", com.quaribex.hotlook.R.layout.activity_feed_back);
      sKeys.put("layout/activity_find_password_0", com.quaribex.hotlook.R.layout.activity_find_password);
      sKeys.put("layout/activity_find_people_or_something_publish_0", com.quaribex.hotlook.R.layout.activity_find_people_or_something_publish);
      sKeys.put("layout/activity_goods_delivery_adress_0", com.quaribex.hotlook.R.layout.activity_goods_delivery_adress);
      sKeys.put("layout/activity_goods_detail_0", com.quaribex.hotlook.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_hot_report_0", com.quaribex.hotlook.R.layout.activity_hot_report);
      sKeys.put("layout/activity_hot_spots_detail_0", com.quaribex.hotlook.R.layout.activity_hot_spots_detail);
      // The array-built layouts 17 and 19 have one tag each here, just like single-view layouts,
      // since the tag check is the same on both paths.
      sKeys.put("layout/activity_hot_spots_detail1_0", com.quaribex.hotlook.R.layout.activity_hot_spots_detail1);
      sKeys.put("layout/activity_hot_spots_detail2_0", com.quaribex.hotlook.R.layout.activity_hot_spots_detail2);
      sKeys.put("layout/activity_hot_spots_detail3_0", com.quaribex.hotlook.R.layout.activity_hot_spots_detail3);
      sKeys.put("layout/activity_hot_transmit_0", com.quaribex.hotlook.R.layout.activity_hot_transmit);
      sKeys.put("layout/activity_input_new_password_0", com.quaribex.hotlook.R.layout.activity_input_new_password);
      sKeys.put("layout/activity_login_0", com.quaribex.hotlook.R.layout.activity_login);
      sKeys.put("layout/activity_login_password_0", com.quaribex.hotlook.R.layout.activity_login_password);
      sKeys.put("layout/activity_logout_account_0", com.quaribex.hotlook.R.layout.activity_logout_account);
      sKeys.put("layout/activity_lost_people_0", com.quaribex.hotlook.R.layout.activity_lost_people);
      sKeys.put("layout/activity_my_wallet_0", com.quaribex.hotlook.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_detail_0", com.quaribex.hotlook.R.layout.activity_order_detail);
      sKeys.put("layout/activity_others_0", com.quaribex.hotlook.R.layout.activity_others);
      sKeys.put("layout/activity_select_hobbit_0", com.quaribex.hotlook.R.layout.activity_select_hobbit);
      sKeys.put("layout/activity_setting_0", com.quaribex.hotlook.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_new_password_0", com.quaribex.hotlook.R.layout.activity_setting_new_password);
      sKeys.put("layout/activity_setting_new_phone_0", com.quaribex.hotlook.R.layout.activity_setting_new_phone);
      sKeys.put("layout/activity_small_video_detail_0", com.quaribex.hotlook.R.layout.activity_small_video_detail);
      sKeys.put("layout/activity_small_video_list_0", com.quaribex.hotlook.R.layout.activity_small_video_list);
      sKeys.put("layout/activity_store_scan_code_result_0", com.quaribex.hotlook.R.layout.activity_store_scan_code_result);
      sKeys.put("layout/activity_trimmer_layout_0", com.quaribex.hotlook.R.layout.activity_trimmer_layout);
      sKeys.put("layout/activity_video_edit_0", com.quaribex.hotlook.R.layout.activity_video_edit);
      sKeys.put("layout/activity_water_0", com.quaribex.hotlook.R.layout.activity_water);
      sKeys.put("layout/fragment_home_category_0", com.quaribex.hotlook.R.layout.fragment_home_category);
      sKeys.put("layout/fragment_hot_look_0", com.quaribex.hotlook.R.layout.fragment_hot_look);
      sKeys.put("layout/fragment_hot_look1_0", com.quaribex.hotlook.R.layout.fragment_hot_look1);
      sKeys.put("layout/fragment_shop_store_0", com.quaribex.hotlook.R.layout.fragment_shop_store);
      sKeys.put("layout/fragment_water_0", com.quaribex.hotlook.R.layout.fragment_water);
      sKeys.put("layout/item_action_candicate_0", com.quaribex.hotlook.R.layout.item_action_candicate);
      sKeys.put("layout/item_action_ranking_0", com.quaribex.hotlook.R.layout.item_action_ranking);
      sKeys.put("layout/item_address_book_0", com.quaribex.hotlook.R.layout.item_address_book);
      sKeys.put("layout/item_address_list_0", com.quaribex.hotlook.R.layout.item_address_list);
      sKeys.put("layout/item_ads_hotspots_0", com.quaribex.hotlook.R.layout.item_ads_hotspots);
      sKeys.put("layout/item_ads_image_0", com.quaribex.hotlook.R.layout.item_ads_image);
      sKeys.put("layout/item_ads_list_0", com.quaribex.hotlook.R.layout.item_ads_list);
      sKeys.put("layout/item_ads_list2_0", com.quaribex.hotlook.R.layout.item_ads_list2);
      sKeys.put("layout/item_article_head_0", com.quaribex.hotlook.R.layout.item_article_head);
      sKeys.put("layout/item_article_list_0", com.quaribex.hotlook.R.layout.item_article_list);
      sKeys.put("layout/item_article_list2_0", com.quaribex.hotlook.R.layout.item_article_list2);
      sKeys.put("layout/item_attention_list_0", com.quaribex.hotlook.R.layout.item_attention_list);
      sKeys.put("layout/item_author_article_list_0", com.quaribex.hotlook.R.layout.item_author_article_list);
      sKeys.put("layout/item_author_article_list2_0", com.quaribex.hotlook.R.layout.item_author_article_list2);
      sKeys.put("layout/item_author_video_list_0", com.quaribex.hotlook.R.layout.item_author_video_list);
      sKeys.put("layout/item_bind_card_0", com.quaribex.hotlook.R.layout.item_bind_card);
      sKeys.put("layout/item_devote_ranking_0", com.quaribex.hotlook.R.layout.item_devote_ranking);
      sKeys.put("layout/item_dynamic_state_0", com.quaribex.hotlook.R.layout.item_dynamic_state);
      sKeys.put("layout/item_dynamic_state2_0", com.quaribex.hotlook.R.layout.item_dynamic_state2);
      sKeys.put("layout/item_exchange_point_0", com.quaribex.hotlook.R.layout.item_exchange_point);
      sKeys.put("layout/item_find_people_or_something_0", com.quaribex.hotlook.R.layout.item_find_people_or_something);
      sKeys.put("layout/item_gold_recode_0", com.quaribex.hotlook.R.layout.item_gold_recode);
      sKeys.put("layout/item_good_detail_list_0", com.quaribex.hotlook.R.layout.item_good_detail_list);
      sKeys.put("layout/item_good_list_0", com.quaribex.hotlook.R.layout.item_good_list);
      sKeys.put("layout/item_goods_action_0", com.quaribex.hotlook.R.layout.item_goods_action);
      sKeys.put("layout/item_goods_car_list_0", com.quaribex.hotlook.R.layout.item_goods_car_list);
      sKeys.put("layout/item_goods_category_0", com.quaribex.hotlook.R.layout.item_goods_category);
      sKeys.put("layout/item_goods_list_0", com.quaribex.hotlook.R.layout.item_goods_list);
      sKeys.put("layout/item_home_find_or_something_0", com.quaribex.hotlook.R.layout.item_home_find_or_something);
      sKeys.put("layout/item_home_me_tab_0", com.quaribex.hotlook.R.layout.item_home_me_tab);
      sKeys.put("layout/item_home_small_video_0", com.quaribex.hotlook.R.layout.item_home_small_video);
      sKeys.put("layout/item_image_0", com.quaribex.hotlook.R.layout.item_image);
      sKeys.put("layout/item_image1_0", com.quaribex.hotlook.R.layout.item_image1);
      sKeys.put("layout/item_image_dynamic_list_0", com.quaribex.hotlook.R.layout.item_image_dynamic_list);
      sKeys.put("layout/item_image_text_list_0", com.quaribex.hotlook.R.layout.item_image_text_list);
      sKeys.put("layout/item_like_list_0", com.quaribex.hotlook.R.layout.item_like_list);
      sKeys.put("layout/item_location_poi_0", com.quaribex.hotlook.R.layout.item_location_poi);
      sKeys.put("layout/item_material_flow_0", com.quaribex.hotlook.R.layout.item_material_flow);
      sKeys.put("layout/item_me_article_list_0", com.quaribex.hotlook.R.layout.item_me_article_list);
      sKeys.put("layout/item_me_article_list2_0", com.quaribex.hotlook.R.layout.item_me_article_list2);
      sKeys.put("layout/item_me_dynamic_state_0", com.quaribex.hotlook.R.layout.item_me_dynamic_state);
      sKeys.put("layout/item_me_dynamic_state2_0", com.quaribex.hotlook.R.layout.item_me_dynamic_state2);
      sKeys.put("layout/item_me_transmit_article_list_0", com.quaribex.hotlook.R.layout.item_me_transmit_article_list);
      sKeys.put("layout/item_me_transmit_article_list2_0", com.quaribex.hotlook.R.layout.item_me_transmit_article_list2);
      sKeys.put("layout/item_me_transmit_dynamic_state_0", com.quaribex.hotlook.R.layout.item_me_transmit_dynamic_state);
      sKeys.put("layout/item_me_transmit_dynamic_state2_0", com.quaribex.hotlook.R.layout.item_me_transmit_dynamic_state2);
      sKeys.put("layout/item_me_transmit_video_list_0", com.quaribex.hotlook.R.layout.item_me_transmit_video_list);
      sKeys.put("layout/item_me_video_list_0", com.quaribex.hotlook.R.layout.item_me_video_list);
      // Puts follow layout names here too, so the two item_messgae keys come after
      // item_me_video_list. HashMap ignores that order for lookups.
      sKeys.put("layout/item_messgae_comment_0", com.quaribex.hotlook.R.layout.item_messgae_comment);
      sKeys.put("layout/item_messgae_like_0", com.quaribex.hotlook.R.layout.item_messgae_like);
      sKeys.put("layout/item_order_list_0", com.quaribex.hotlook.R.layout.item_order_list);
      sKeys.put("layout/item_other_small_video_0", com.quaribex.hotlook.R.layout.item_other_small_video);
      sKeys.put("layout/item_prize_recode_0", com.quaribex.hotlook.R.layout.item_prize_recode);
      sKeys.put("layout/item_public_notice_0", com.quaribex.hotlook.R.layout.item_public_notice);
      sKeys.put("layout/item_publish_new1_0", com.quaribex.hotlook.R.layout.item_publish_new1);
      sKeys.put("layout/item_publish_smallvideo_0", com.quaribex.hotlook.R.layout.item_publish_smallvideo);
      sKeys.put("layout/item_recharge_list_0", com.quaribex.hotlook.R.layout.item_recharge_list);
      sKeys.put("layout/item_recharge_recode_0", com.quaribex.hotlook.R.layout.item_recharge_recode);
      sKeys.put("layout/item_reply_children_list_0", com.quaribex.hotlook.R.layout.item_reply_children_list);
      sKeys.put("layout/item_reply_list_0", com.quaribex.hotlook.R.layout.item_reply_list);
      sKeys.put("layout/item_report_list_0", com.quaribex.hotlook.R.layout.item_report_list);
      sKeys.put("layout/item_same_city_action_0", com.quaribex.hotlook.R.layout.item_same_city_action);
      sKeys.put("layout/item_search_user_0", com.quaribex.hotlook.R.layout.item_search_user);
      sKeys.put("layout/item_settle_account_goods_0", com.quaribex.hotlook.R.layout.item_settle_account_goods);
      sKeys.put("layout/item_sign_calendar_0", com.quaribex.hotlook.R.layout.item_sign_calendar);
      sKeys.put("layout/item_stack_list_0", com.quaribex.hotlook.R.layout.item_stack_list);
      sKeys.put("layout/item_stick_list_0", com.quaribex.hotlook.R.layout.item_stick_list);
      sKeys.put("layout/item_store_good_detail_list_0", com.quaribex.hotlook.R.layout.item_store_good_detail_list);
      sKeys.put("layout/item_store_goods_0", com.quaribex.hotlook.R.layout.item_store_goods);
      sKeys.put("layout/item_transmit_list_0", com.quaribex.hotlook.R.layout.item_transmit_list);
      sKeys.put("layout/item_video_list_0", com.quaribex.hotlook.R.layout.item_video_list);
      sKeys.put("layout/item_water_list_0", com.quaribex.hotlook.R.layout.item_water_list);
      sKeys.put("layout/item_water_monitor_list_0", com.quaribex.hotlook.R.layout.item_water_monitor_list);
      sKeys.put("layout/video_select_layout_0", com.quaribex.hotlook.R.layout.video_select_layout);
      // The last five puts correspond to internal ids 118 to 122. Their place at the end has no
      // effect on which tags resolve.
      sKeys.put("layout/activity_join_same_action_0", com.quaribex.hotlook.R.layout.activity_join_same_action);
      sKeys.put("layout/activity_same_city_home_0", com.quaribex.hotlook.R.layout.activity_same_city_home);
      sKeys.put("layout/item_collect_goods_list_0", com.quaribex.hotlook.R.layout.item_collect_goods_list);
      sKeys.put("layout/item_invite_list_0", com.quaribex.hotlook.R.layout.item_invite_list);
      // This put brings the map to 122 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_position_list_0", com.quaribex.hotlook.R.layout.item_position_list);
    }
  }
}
