/*
 * Binds each string of the list it is handed to a row, and passes row and delete-icon clicks to
 * the listener with that string, not its position. The list is held by reference, so the owner
 * edits it in place and then calls notifyDataSetChanged.
 */
package com.bj.questionbank.customize.searchbox;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.questionbank.customize.searchbox.custom.IOnItemClickListener;
import com.bj.questionbank.databinding.ItemSearchHistoryBinding;

import java.util.List;

/**
 * 搜索历史列表：点一行再次搜索该词，点叉删除该词
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    private final List<String> data;
    private final IOnItemClickListener listener;

    public SearchHistoryAdapter(List<String> data, IOnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The keyword is captured at bind time, so a click reports the text that row shows.
        String keyword = data.get(position);
        holder.binding.tvItemSearchHistory.setText(keyword);
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(keyword));
        holder.binding.ivItemSearchDelete.setOnClickListener(v -> listener.onItemDeleteClick(keyword));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the row binding so rebinding does not look the views up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSearchHistoryBinding binding;

        ViewHolder(ItemSearchHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
