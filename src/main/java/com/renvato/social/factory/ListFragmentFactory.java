/*
 * Maps a tab label string to a newly built list-screen fragment and returns it as a BaseFragment.
 * The one static create method compares the label against fixed literals in an if-else chain using
 * exact String.equals. Spacing inside a label therefore counts, and several labels that look alike
 * select different fragments. The integer argument goes only to the fragment constructors that
 * take one, and to the fallback. Labels the chain does not match are handed to
 * PaymentFragment.create with the same two arguments, and whatever that returns becomes the
 * result.
 */
package com.renvato.social.factory;

import com.renvato.social.base.BaseFragment;
import com.renvato.social.view.aboutboll.MatchTotelFragment;
import com.renvato.social.view.club.BallerNewsFragment;
import com.renvato.social.view.fragment.AccessoriesFragment;
import com.renvato.social.view.fragment.AllGameFragment;
import com.renvato.social.view.fragment.AllMatchFragment;
import com.renvato.social.view.fragment.AllParkFragment;
import com.renvato.social.view.fragment.AllStoryFragment;
import com.renvato.social.view.fragment.AllTeamFragment;
import com.renvato.social.view.fragment.CBADataFragment;
import com.renvato.social.view.fragment.CardFragment;
import com.renvato.social.view.fragment.CityParkFragment;
import com.renvato.social.view.fragment.ContestantsFragment;
import com.renvato.social.view.fragment.ForSendFragment;
import com.renvato.social.view.fragment.FreedFragment;
import com.renvato.social.view.fragment.GearFragment;
import com.renvato.social.view.fragment.HaveSendFragment;
import com.renvato.social.view.fragment.HecommendFaFragment;
import com.renvato.social.view.fragment.HistoryScheduleFragment;
import com.renvato.social.view.fragment.HotGuildFragment;
import com.renvato.social.view.fragment.IconFavitorFragment;
import com.renvato.social.view.fragment.IconSpecimenFragment;
import com.renvato.social.view.fragment.LocalMatchFragment;
import com.renvato.social.view.fragment.MatchBollFragment;
import com.renvato.social.view.fragment.MatchConpousFragment;
import com.renvato.social.view.fragment.MatchMessageFragment;
import com.renvato.social.view.fragment.MatchStateFragment;
import com.renvato.social.view.fragment.MatchWardFragment;
import com.renvato.social.view.fragment.MineAttentionFragment;
import com.renvato.social.view.fragment.MineConpousFragment;
import com.renvato.social.view.fragment.MineFansFragment;
import com.renvato.social.view.fragment.MyGameFragment;
import com.renvato.social.view.fragment.MyMatchFragment;
import com.renvato.social.view.fragment.MyPersonFragment;
import com.renvato.social.view.fragment.MyTuanFragment;
import com.renvato.social.view.fragment.NBADataFragment;
import com.renvato.social.view.fragment.NearbyParkFragment;
import com.renvato.social.view.fragment.NearbyTeamFragment;
import com.renvato.social.view.fragment.NewBallerFragment;
import com.renvato.social.view.fragment.NewGuildFragment;
import com.renvato.social.view.fragment.NewRecruitFragment;
import com.renvato.social.view.fragment.OfficialMatchFragment;
import com.renvato.social.view.fragment.OfficialMatchPersonFragment;
import com.renvato.social.view.fragment.OfficialMatchPressoFragment;
import com.renvato.social.view.fragment.OfficialMatchStateFragment;
import com.renvato.social.view.fragment.OneCtiyFragment;
import com.renvato.social.view.fragment.PaymentFragment;
import com.renvato.social.view.fragment.PersonFragment;
import com.renvato.social.view.fragment.PresentBangFragment;
import com.renvato.social.view.fragment.PresentScheduleFragment;
import com.renvato.social.view.fragment.RealDataFragment;
import com.renvato.social.view.fragment.RealDataFragment_;
import com.renvato.social.view.fragment.RealRulesFragment;
import com.renvato.social.view.fragment.RewardSetFragment;
import com.renvato.social.view.fragment.RewardSetFragment_;
import com.renvato.social.view.fragment.ScantConpousFragment;
import com.renvato.social.view.fragment.ScatPersonFragment;
import com.renvato.social.view.fragment.ShoeMarketFragment;
import com.renvato.social.view.fragment.SneakersFragment;
import com.renvato.social.view.fragment.TeamDataFragment;
import com.renvato.social.view.fragment.ToSendFragment;
import com.renvato.social.view.fragment.VedioFavitorFragment;
import com.renvato.social.view.fragment.VedioSpecimenFragment;
import com.renvato.social.view.fragment.zixun.BallerEventFragment;

public class ListFragmentFactory {
	/**
	 * Builds a fresh fragment on every call and caches nothing, so two calls with the same label
	 * give two distinct instances. Branches whose constructors take no argument ignore mPaNumber;
	 * for example "资讯" builds BallerNewsFragment whatever the number is.
	 */
	public static BaseFragment create(String name, final int mPaNumber){
		BaseFragment fragment = null;
		// A null label returns null at once, before the chain runs, because calling equals on null
		// would throw NullPointerException. The fallback is not consulted in this case.
		if (name == null) {
			return null;
		}
		if(name.equals("资讯")){
			fragment = new BallerNewsFragment();//球星资讯
		}else if(name.equals("根据地")){
			fragment = new BallerEventFragment();//球星动态
		} else if (name.equals("动态")) {
			fragment = new BallerEventFragment();//球星动态
		} else if (name.equals("全 部")) {
			fragment = new AllGameFragment();//全部比赛
		} else if (name.equals("散人赛")) {
			fragment = new ScatPersonFragment();//散人赛事
		} else if (name.equals("路人赛")) {
			fragment = new PersonFragment();//路人赛事
		} else if (name.equals("自由赛")) {
			fragment = new FreedFragment();//自由赛事
		} else if (name.equals("我的比赛")) {
			fragment = new MyGameFragment();//我的比赛
		} else if (name.equals("全 部 ")) {
			fragment = new AllTeamFragment();//全部球队
		} else if (name.equals("同城")) {
			fragment = new OneCtiyFragment();//同城球队
		} else if (name.equals("附近球队")) {
			fragment = new NearbyTeamFragment();//附近球队
		} else if (name.equals(" 全 部 ")) {
			fragment = new AllParkFragment();//球场全部
		} else if (name.equals("同 城")) {
			fragment = new CityParkFragment();//同城球场
		} else if (name.equals("附近")) {
			fragment = new NearbyParkFragment();//附近球场
		} else if (name.equals("招募球员")) {
			fragment = new NewRecruitFragment();//招募球员
		} else if (name.equals("寻找球队")) {
			fragment = new NewBallerFragment();//寻找球队
		} else if (name.equals("赛事信息")) {
			fragment = new MatchMessageFragment(mPaNumber);//赛事信息
		} else if (name.equals("参赛人员")) {
			fragment = new MatchBollFragment(mPaNumber);//参赛人员
		} else if (name.equals("赛事状态")) {
			fragment = new MatchStateFragment(mPaNumber);//赛事状态
		} else if (name.equals("全部赛事")) {
			fragment = new AllMatchFragment();//全部赛事
		} else if (name.equals("本地赛事")) {
			fragment = new LocalMatchFragment();//本地赛事
		} else if (name.equals("我的赛事")) {
			fragment = new MyMatchFragment();//我的赛事
		} else if (name.equals("赛事详情")) {
			fragment = new OfficialMatchFragment(mPaNumber);//赛事详情
		} else if (name.equals("赛事 状态")) {
			fragment = new OfficialMatchStateFragment(mPaNumber);//赛事状态
		} else if (name.equals("赛事 人员")) {
			fragment = new OfficialMatchPersonFragment(mPaNumber);//赛事人员
		} else if (name.equals("赛事进程")) {
			fragment = new OfficialMatchPressoFragment(mPaNumber);//赛事进程
		} else if (name.equals("球队数据")) {
			fragment = new TeamDataFragment(mPaNumber);//球队数据
		} else if (name.equals("关注")) {
			fragment = new MineAttentionFragment(mPaNumber);//关注
		} else if (name.equals("粉丝")) {
			fragment = new MineFansFragment(mPaNumber);//粉丝
		} else if (name.equals("当前")) {
			fragment = new PresentScheduleFragment();//当前赛程
		} else if (name.equals("历史")) {
			fragment = new HistoryScheduleFragment();//历史赛程
		} else if (name.equals("图片集锦")) {
			fragment = new IconSpecimenFragment(mPaNumber);//图片集锦
		} else if (name.equals("视频集锦")) {
			fragment = new VedioSpecimenFragment(mPaNumber);//视频集锦
		} else if (name.equals("图片收藏")) {
			fragment = new IconFavitorFragment();//图片收藏
		} else if (name.equals("视频收藏")) {
			fragment = new VedioFavitorFragment();//视频收藏
		} else if (name.equals("资讯收藏")) {
			fragment = new HecommendFaFragment();//资讯收藏
		} else if (name.equals("个人赛实力")) {
			fragment = new MyPersonFragment();//个人实力
		} else if (name.equals("团队赛实力")) {
			fragment = new MyTuanFragment();//团队实力
		} else if (name.equals("赛事总榜")) {
			fragment = new MatchTotelFragment();//赛事总榜
		} else if (name.equals("区域榜单")) {
			fragment = new PresentBangFragment();//区域榜单
		} else if (name.equals("赛事奖励")) {
			fragment = new MatchWardFragment();//赛事奖励
		} else if (name.equals("待发货1")) {
			fragment = new ToSendFragment();//待发货
		} else if (name.equals("待收货1")) {
			fragment = new ForSendFragment();//待收货
		} else if (name.equals("待评价")) {
			fragment = new HaveSendFragment();//待评价
		} else if (name.equals("散客卷")) {
			fragment = new ScantConpousFragment();//散客卷
		} else if (name.equals("优惠卷")) {
			fragment = new MineConpousFragment();//优惠卷
		} else if (name.equals("参赛卷")) {
			fragment = new MatchConpousFragment();//参赛卷
		} else if (name.equals("全部")) {
			fragment = new AllStoryFragment();//全部
		} else if (name.equals("球鞋")) {
			fragment = new SneakersFragment();//球鞋
		} else if (name.equals("球鞋市场")) {
			fragment = new ShoeMarketFragment();//球鞋市场
		} else if (name.equals("护具")) {
			fragment = new GearFragment();//护具
		} else if (name.equals("配件")) {
			fragment = new AccessoriesFragment();//配件
		} else if (name.equals("卡券")) {
			fragment = new CardFragment();//卡卷
		} else if (name.equals("最新")) {
			fragment = new NewGuildFragment();//最新
		} else if (name.equals("最热")) {
			fragment = new HotGuildFragment();//最热
		} else if (name.equals("真实比赛")) {
			fragment = new RealDataFragment();//真实比赛
		} else if (name.equals("奖励设置")) {
			fragment = new RewardSetFragment();//奖励设置
		} else if (name.equals("参赛者")) {
			fragment = new ContestantsFragment();//参赛者
		} else if (name.equals("奖品设置")) {
			fragment = new RewardSetFragment_();//奖品设置
		} else if (name.equals("比赛赛程")) {
			fragment = new RealDataFragment_();//比赛赛程
		} else if (name.equals("竞赛规则")) {
			fragment = new RealRulesFragment();//竞赛规则
		} else if (name.equals("NBA赛程")) {
			fragment = new NBADataFragment();
		} else if (name.equals("CBA赛程")) {
			fragment = new CBADataFragment();
		} else {
			fragment =  PaymentFragment.create(name, mPaNumber);
		}
		return  fragment;

	}
}
