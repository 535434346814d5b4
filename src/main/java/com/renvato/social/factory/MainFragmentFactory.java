/*
 * Builds the fragment for a main-screen or detail-page label by mapping fixed label strings to new
 * fragment instances through one static create method. Matching is an exact String.equals if-else
 * chain, and any unmatched label goes to SimpleTextFragment.create with the same arguments. Some
 * labels here, such as "同城" and "全部", also appear in ListFragmentFactory but map to different
 * fragments there. The result therefore depends on which factory the caller uses.
 */
package com.renvato.social.factory;

import com.renvato.social.base.BaseFragment;
import com.renvato.social.view.aboutboll.AboutBollFragment;
import com.renvato.social.view.fragment.ClubFragment;
import com.renvato.social.view.fragment.CommodityFragment;
import com.renvato.social.view.fragment.CurrentSaleFragment;
import com.renvato.social.view.fragment.CurrentlyLookFragment;
import com.renvato.social.view.fragment.ExchangeRulesFragment;
import com.renvato.social.view.fragment.FriendAllFragment;
import com.renvato.social.view.fragment.FriendCityFragment;
import com.renvato.social.view.fragment.FriendNearlyFragment;
import com.renvato.social.view.fragment.HistoryDealFragment;
import com.renvato.social.view.fragment.ManagerListFragment;
import com.renvato.social.view.fragment.ManagerMineFragment;
import com.renvato.social.view.fragment.MaterialFragment;
import com.renvato.social.view.fragment.MemberFragment;
import com.renvato.social.view.fragment.MessageFragment;
import com.renvato.social.view.fragment.MyTeamFragment;
import com.renvato.social.view.fragment.NewMineFragment;
import com.renvato.social.view.fragment.PersonDataFragment;
import com.renvato.social.view.fragment.PersonSceneFragment;
import com.renvato.social.view.fragment.PostsaleProcessingFragment;
import com.renvato.social.view.fragment.RankingListFragment;
import com.renvato.social.view.fragment.RecordFragment;
import com.renvato.social.view.fragment.ReleasedSaleFragment;
import com.renvato.social.view.fragment.SellingSaleFragment;
import com.renvato.social.view.fragment.SimpleTextFragment;
import com.renvato.social.view.fragment.StoreFragment;

//主页面fragment工厂
public class MainFragmentFactory {
	/**
	 * Each call builds a new instance. The integer is used only by the "现场" and "数据" branches and
	 * by the fallback; every other branch ignores it.
	 */
	public static BaseFragment create(String name, final int mPaNumber){
		BaseFragment fragment = null;
		// A null label returns null before any equals call, so it never reaches
		// SimpleTextFragment.create.
		if(name==null){
			return null;
		}
		if(name.equals("约球")){
			fragment = new AboutBollFragment();
		}else if(name.equals("社区")){
			fragment = new ClubFragment();
		}else if(name.equals("消息")){
			fragment = new MessageFragment();
		}else if(name.equals("商城")){
			fragment = new StoreFragment();
		}else if(name.equals("我的")){
			fragment = new NewMineFragment();
		}else if(name.equals("同城")){
			fragment = new FriendCityFragment();
		}else if(name.equals("全部")) {
			fragment = new FriendAllFragment();
	    }else if(name.equals("附近的人")) {
			fragment = new FriendNearlyFragment();
		}else if(name.equals("成员")) {
			fragment = new MemberFragment();
		}else if(name.equals("战绩")) {
			fragment = new RecordFragment();
		}else if(name.equals("资料")) {
			fragment = new MaterialFragment();
		}
		else if(name.equals("现场")) {
			// "现场" builds PersonDataFragment and "数据" builds PersonSceneFragment, and each
			// receives mPaNumber.
			fragment = new PersonDataFragment(mPaNumber);
		}else if(name.equals("数据")) {
			fragment = new PersonSceneFragment(mPaNumber);
		}else if(name.equals("商品")) {
			fragment = new CommodityFragment();
		}else if(name.equals("详情")) {
			fragment = new ExchangeRulesFragment();
        }else if(name.equals("评论")) {
			fragment = new PostsaleProcessingFragment();
		}else if(name.equals("历史成交")) {
			fragment = new HistoryDealFragment();
		}else if(name.equals("当前求购")) {
			fragment = new CurrentlyLookFragment();
		}else if(name.equals("当前出售")) {
			fragment = new CurrentSaleFragment();
		}else if(name.equals("发布出售")) {
			fragment = new ReleasedSaleFragment();
		}else if(name.equals("立即出售")) {
			fragment = new SellingSaleFragment();
		}else if(name.equals("经理赛事大厅")) {
			fragment = new ManagerListFragment();
		}else if(name.equals("经理我的赛事")) {
			fragment = new ManagerMineFragment();
		}else if(name.equals("我的阵容")) {
			fragment = new MyTeamFragment();
		}else if(name.equals("排行榜")) {
			fragment = new RankingListFragment();
			}else {
			// Unmatched non-null labels, including the empty string, go to
			// SimpleTextFragment.create, and its return value is passed back unchanged.
			fragment =  SimpleTextFragment.create(name, mPaNumber);
		}

		return  fragment;

	}
}
