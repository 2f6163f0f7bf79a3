/*
 * Shows a recipe's preparation steps in one vertical list. updateInfo parses a JSON array and
 * builds one TeachBean from each non-null element's step_img, step_num and step_words strings. It
 * appends each bean to lists, which lives as long as the fragment. When the adapter already
 * exists, the whole list is pushed once after the loop; otherwise initView picks up the stored
 * beans when it creates the adapter.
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
import com.lorvadex.innsimulation.model.TeachBean;
import com.lorvadex.innsimulation.ui.adapter.PizzaTeachAdapter;
import com.lorvadex.module_common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PizzaTeachFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private PizzaTeachAdapter adapter;

    /**
     * Appended to by updateInfo and never cleared, so a repeated update adds its steps after the
     * earlier ones.
     */
    private List<TeachBean> lists = new ArrayList<>();

    @Override
    public void initView(View view) {

        adapter = new PizzaTeachAdapter(getContext(), new PizzaTeachAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, TeachBean bean) {

            }
        });

        rv_content.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves 10 pixels below each step row and nothing on the other sides.
                outRect.set(0, 0, 0, 10);
            }
        });
        rv_content.setAdapter(adapter);

        if (lists != null && lists.size() > 0) {
            adapter.setData(lists);
        }
    }

    @Override
    public void initEvent() {

    }

    public void updateInfo(String content) {
        JsonElement jsonElement = new JsonParser().parse(content);
        if (jsonElement != null && !jsonElement.isJsonNull() && jsonElement.isJsonArray()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement item = jsonArray.get(i);
                if (!item.isJsonNull()) {
                    // A key that is absent or JSON null leaves its field at the bean's default;
                    // for example, {"step_num":"1"} yields a bean with only step_num set to "1".
                    // Each element must be an object and each present value a primitive, or Gson
                    // throws.
                    TeachBean bean = new TeachBean();

                    JsonElement step_img = item.getAsJsonObject().get("step_img");
                    if (step_img != null && !step_img.isJsonNull()) {
                        bean.step_img = step_img.getAsString();
                    }

                    JsonElement step_num = item.getAsJsonObject().get("step_num");
                    if (step_num != null && !step_num.isJsonNull()) {
                        bean.step_num = step_num.getAsString();
                    }

                    JsonElement step_words = item.getAsJsonObject().get("step_words");
                    if (step_words != null && !step_words.isJsonNull()) {
                        bean.step_words = step_words.getAsString();
                    }

                    lists.add(bean);
                }

            }
            // Null when updateInfo runs before initView; initView then shows what has been
            // collected.
            if (adapter != null) {
                adapter.setData(lists);
            }

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_pizza_teach;
    }
}
