/*
 * Supplies ViewPager2 with image slides from a shared list. Binding the second-to-last item posts
 * a task that appends to the list and notifies the adapter, so the slide count grows as the user
 * nears the end.
 */
package app.ads.loaders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class WallpaperPagerAdapter  extends RecyclerView.Adapter<WallpaperPagerAdapter.SlideViewHolder> {

    public List<WallpaperItem> slides;
    public ViewPager2 viewPager;
    // appends the slides again so the pager keeps scrolling
    public Runnable appendSlidesTask = new Runnable() {
        @Override
        public void run() {
            slides.addAll(slides);
            notifyDataSetChanged();
        }
    };

    public WallpaperPagerAdapter(List<WallpaperItem> list, ViewPager2 viewPager2) {
        this.slides = list;
        this.viewPager = viewPager2;
    }

    @Override
    public WallpaperPagerAdapter.SlideViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the pager attaches the page itself after
        // onCreateViewHolder returns.
        return new SlideViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slide_item_container, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(WallpaperPagerAdapter.SlideViewHolder slideViewHolder, int i) {
        WallpaperItem slide = this.slides.get(i);
        slideViewHolder.slideImage.setImageResource(slide.imageRes);
        // With 6 slides, binding index 4 posts the task. Posting defers notifyDataSetChanged until
        // the current bind finishes, since RecyclerView rejects adapter updates while it computes
        // a layout.
        if (i == this.slides.size() - 2) {
            this.viewPager.post(this.appendSlidesTask);
        }
    }

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    public class SlideViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView slideImage;

        public SlideViewHolder(View view) {
            super(view);
            this.slideImage = view.findViewById(R.id.imageSlide);
        }
    }
}
