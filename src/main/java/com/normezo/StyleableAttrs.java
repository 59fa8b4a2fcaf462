package com.normezo;

import com.normezo.hotel.R;

/**
 * The styleable arrays that custom views read their XML attributes with.
 */
public class StyleableAttrs {

    public static class SliderStyleable {
        /**
         * SliderLayout's attributes, declared in res/values/attrs.xml.
         */
        public static final int[] slider = R.styleable.slider;
    }
}
