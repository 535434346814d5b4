/*
 * Posts a userId through the HttpModel singleton and parses the JSON reply into a ShoeAddressBean
 * with Gson. The bean is passed to the ShoeAddressReslut kept from the constructor. A parsed reply
 * is forwarded whatever its code. Network and parse failures both forward null.
 */
package com.renvato.social.persenter.mine.matchjuan;

import com.renvato.social.model.mine.ShoeAddressBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ShoeJuanUseImple implements GetOnceData
{
    /**
     * The field name ends in an extra l, which differs from the interface method name
     * shoeAddressReslut.
     */
    private ShoeAddressReslut shoeAddressReslutl;
    public ShoeJuanUseImple(ShoeAddressReslut shoeAddressReslutl)
    {
        this.shoeAddressReslutl = shoeAddressReslutl;
    }

    @Override
    public void getOnceData(String url, String oprandId) {
        // The only form field is userId, taken from oprandId.
        FormBody formBody = new FormBody.Builder().add("userId", oprandId).build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    ShoeAddressBean shoeAddressBean = new Gson().fromJson(result, ShoeAddressBean.class);
                    // The same bean goes out on either branch, so telling the code "20000" from
                    // other codes is up to the receiver.
                    if (shoeAddressBean.code.equals("20000"))
                        shoeAddressReslutl.shoeAddressReslut(shoeAddressBean);
                    else shoeAddressReslutl.shoeAddressReslut(shoeAddressBean);

                } catch (Exception e) {
                    // Reached for unparsable JSON or a null bean or code, because code.equals then
                    // throws.
                    shoeAddressReslutl.shoeAddressReslut(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // A request failure gives the same null as a parse failure.
                shoeAddressReslutl.shoeAddressReslut(null);
            }
        });

    }
}
