/*
 * Fragment that shows one card image enlarged. It binds the image view, sets its background from
 * the "img" argument and runs a short pulse. A tap anywhere on it calls the activity's
 * onBackPressed, which pops the fragment when it was added to the back stack.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

public class DetailedView extends Fragment {
    @Bind(R.id.collection_detailed) ImageView detailImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_detailed, container, false);

        ButterKnife.bind(this, v);

        // Needs arguments holding an "img" resource id; CollectionActivity supplies them before
        // the transaction.
        detailImage.setBackgroundResource(getArguments().getInt("img"));

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        makeBackgroundBiggerAnimation();
        return v;
    }


    private void makeBackgroundBiggerAnimation() {
        ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(detailImage,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        scaleUp.setDuration(310);

        // Four repeats after the first run, in REVERSE mode, give five 310 ms phases: grow,
        // shrink, grow, shrink, grow. The image therefore ends at 1.2x after about 1550 ms.
        scaleUp.setRepeatCount(4);
        scaleUp.setRepeatMode(ObjectAnimator.REVERSE);

        scaleUp.start();
    }

    @Override
    public void onDestroy() {
        detailImage = null;
        super.onDestroy();
    }
}
