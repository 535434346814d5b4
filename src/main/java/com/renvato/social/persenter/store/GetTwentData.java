package com.renvato.social.persenter.store;

import java.io.File;
import java.util.List;

/**
 * Publishes a pair of shoes for sale at url, with its pictures.
 */
public interface GetTwentData {
    void gettwentData(String url, String userid, String BallerShoppingid, String shoeSizeId, String number, String ExpectMoney, String EarnestMoney, String taxMoney, String ServiceMoney, String income, String addressId, String orders, List<File> files, int tabType, String shosMarketBuyId, String Bankservicefee, String Packagingfee, String Packingfee);
}
