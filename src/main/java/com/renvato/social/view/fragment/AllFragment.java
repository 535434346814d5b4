/*
 * Fragment that shows a vertical list of article titles fetched by one form POST. onCreateView
 * inflates the layout and builds the RecyclerView and its inner adapter through initData. It then
 * calls getData with fixed paging arguments. The HTTP callback parses the JSON as VideoBean on
 * mHandler and hands its zixunList to the adapter, which renders one title per row and shows
 * nothing until data is set. The static create method packs a string into an arguments bundle, and
 * the setArguments override reads a string from that bundle into mContent.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.club.ArticleBean;
import com.renvato.social.model.club.VideoBean;
import com.renvato.social.persenter.GetArticleDataImplement;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class AllFragment extends BaseFragment{

    private RecyclerView mAllRv;
    private ArticleBean articleBean;
    private AllAdapter allAdapter;
    private GetArticleDataImplement getArticleData = new GetArticleDataImplement(context);
    String mContent;

    @Override
    public String getTitle() {
        return "推荐";
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all, container, false);
        mAllRv = (RecyclerView) rootView.findViewById(R.id.all_rv);



        // initData must run before getData, so allAdapter already exists when the posted callback
        // calls setData on it.
        initData();
        getData("http://www.social.example/MySocket/EssayController/chankanzixun?","10","1","1","10","1","");
        return rootView;
    }

    public void getData(String url,String typeId,String zixunType,String pageNo,String pageSize,String dianzantype,String userId){

        // The form is built from five of the parameters. For the call in onCreateView that is
        // typeId 10, zixunType 1, pageNo 1, pageSize 10 and dianzantype 1.
        FormBody body = new FormBody.Builder().add("typeId",typeId).add("zixunType",zixunType).add("pageNo",pageNo).add("pageSize",pageSize).add("dianzantype",dianzantype).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                Log.e("文章请求",jsonStr);
                // Parsing and the adapter update are posted to mHandler instead of running inside
                // the HTTP callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        VideoBean videoBean;
                        // Malformed JSON ends the update quietly and leaves the list as it was.
                        try {
                            videoBean = new Gson().fromJson(jsonStr, VideoBean.class);
                        } catch (JsonSyntaxException e) {
                            return;
                        }
                        if (videoBean != null) {
                            allAdapter.setData(videoBean.zixunList);
                        }
                    }
                });

            }

            // A failed request leaves the list unchanged and shows nothing to the user.
            @Override
            public void onFail(Call call, IOException e) {

            }
        });

    }


    private void initData() {
        mAllRv.setLayoutManager(new LinearLayoutManager(getContext()));
        allAdapter = new AllAdapter();
        mAllRv.setAdapter(allAdapter);

    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        mContent=bundle.getString("全部");
    }

    /**
     * Inner RecyclerView adapter over the article list. data stays null until setData, so
     * getItemCount reports 0 and onBindViewHolder is not reached before then.
     */
    class AllAdapter extends RecyclerView.Adapter<AllAdapter.AllViewHolder> {

        View view=null;
        /**
         * Holds only the most recently created holder.
         */
        AllViewHolder allVh=null;
        private List<VideoBean.ZixunListBean> data;

        @Override
        public AllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_item, parent, false);
            allVh = new AllViewHolder(view);
            return allVh;

        }

        @Override
        public void onBindViewHolder(AllViewHolder holder, int position) {
            // Only the title is bound. The image view found by the holder is left as inflated.
            holder.mArticleAllTv.setText(data.get(position).title);
        }

        @Override
        public int getItemCount() {
            return data!=null ? data.size() : 0;
        }

        class AllViewHolder extends RecyclerView.ViewHolder{
            private final ImageView mArticleAllIv;
            private final TextView mArticleAllTv;

            public AllViewHolder(View view) {
                super(view);
                mArticleAllIv = (ImageView) view.findViewById(R.id.article_all_item_iv);
                mArticleAllTv = (TextView) view.findViewById(R.id.article_all_item_tv);
            }
        }

        /**
         * Replaces the whole list and redraws every row. Passing null empties the list, because
         * getItemCount then returns 0.
         */
        public void setData(List<VideoBean.ZixunListBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

   /**
    * Puts the string under the key "content" and passes the bundle through the setArguments
    * override above.
    */
   public static AllFragment create(String content) {
        AllFragment fragment = new AllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }
}
