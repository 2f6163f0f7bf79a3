/*
 * Shows a pizza recipe's ingredients as two vertical lists, one for entries under the "主料" key and
 * one for entries under "辅料". updateInfo parses a JSON array and turns each key/value pair of
 * those two objects into a CaiLiaoBean (name, count). It appends each bean to zhuliaoLists or
 * fuliaoLists. The lists outlive the views: if data arrives before initView, the adapters are
 * still null and the beans wait until initView hands them over. Afterwards each update pushes the
 * list straight to its adapter.
 */
package com.lorvadex.innsimulation.ui.fragment.pizza;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.CaiLiaoBean;
import com.lorvadex.innsimulation.ui.adapter.PizzaCaiLiaoAdapter;
import com.lorvadex.module_common.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PizzaCaiLiaoFragment extends BaseFragment {

    @BindView(R.id.rv_zhuliao)
    RecyclerView rvZhuliao;
    private PizzaCaiLiaoAdapter zhuliaoAdapter;

    @BindView(R.id.rv_fuliao)
    RecyclerView rvFuliao;
    private PizzaCaiLiaoAdapter fuliaoAdapter;

    /**
     * Filled only by updateInfo and never cleared, so a second call adds its entries after the
     * ones already here instead of replacing them.
     */
    List<CaiLiaoBean> zhuliaoLists = new ArrayList<>();
    List<CaiLiaoBean> fuliaoLists = new ArrayList<>();

    @Override
    public void initView(View view) {

        // The item click callback is empty, so tapping an ingredient does nothing; the fuliao
        // adapter below is set up the same way.
        zhuliaoAdapter = new PizzaCaiLiaoAdapter(getContext(), new PizzaCaiLiaoAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, CaiLiaoBean bean) {

            }
        });
        rvZhuliao.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvZhuliao.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every row a 20-pixel inset on its right edge and none on the other sides.
                outRect.set(0, 0, 20, 0);
            }
        });
        rvZhuliao.setAdapter(zhuliaoAdapter);

        fuliaoAdapter = new PizzaCaiLiaoAdapter(getContext(), new PizzaCaiLiaoAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, CaiLiaoBean bean) {

            }
        });
        rvFuliao.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvFuliao.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 20, 0);
            }
        });
        rvFuliao.setAdapter(fuliaoAdapter);

        // Covers the case where updateInfo ran before the view existed: its beans were stored
        // while the adapters were null and are shown here. The lists are created with the
        // fragment, so only the size test matters.
        if (zhuliaoLists != null && zhuliaoLists.size() > 0) {
            zhuliaoAdapter.setData(zhuliaoLists);
        }

        if (fuliaoLists != null && fuliaoLists.size() > 0) {
            fuliaoAdapter.setData(fuliaoLists);
        }

    }

    @Override
    public void initEvent() {

    }


    public void updateInfo(String content) {
        // Gson throws on malformed text, and any top-level value other than an array is ignored.
        // Each element must be a JSON object or getAsJsonObject throws. Example:
        // [{"主料":{"a":"2"},"辅料":{"b":"1"}}] adds a bean with name a and count 2 to zhuliaoLists,
        // and one with name b and count 1 to fuliaoLists.
        JsonElement jsonElement = new JsonParser().parse(content);
        if (jsonElement != null && !jsonElement.isJsonNull() && jsonElement.isJsonArray()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement item = jsonArray.get(i);
                if (!item.isJsonNull()) {
                    JsonElement zhuliao = item.getAsJsonObject().get("主料");
                    if (zhuliao != null && !zhuliao.isJsonNull()) {
                        Set<String> keys = zhuliao.getAsJsonObject().keySet();

                        for (String key : keys) {
                            // Each value must be a JSON primitive, since getAsString throws on
                            // nested objects or arrays. A number such as 200 is stored as the
                            // string "200".
                            String value = zhuliao.getAsJsonObject().get(key).getAsString();
                            CaiLiaoBean bean = new CaiLiaoBean();
                            bean.name = key;
                            bean.count = value;
                            zhuliaoLists.add(bean);
                        }
                        // Null until initView runs; in that case the beans stay in the list and
                        // initView shows them.
                        if (zhuliaoAdapter != null) {
                            zhuliaoAdapter.setData(zhuliaoLists);
                        }
                    }

                    JsonElement fuliao = item.getAsJsonObject().get("辅料");
                    if (fuliao != null && !fuliao.isJsonNull()) {
                        Set<String> keys = fuliao.getAsJsonObject().keySet();

                        for (String key : keys) {
                            String value = fuliao.getAsJsonObject().get(key).getAsString();
                            CaiLiaoBean bean = new CaiLiaoBean();
                            bean.name = key;
                            bean.count = value;
                            fuliaoLists.add(bean);
                        }
                        if (fuliaoAdapter != null) {
                            fuliaoAdapter.setData(fuliaoLists);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_pizza_peiliao;
    }
}
