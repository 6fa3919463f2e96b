package com.dalronor.secretvideorecorder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class DisplayedImageListener extends com.b.a.b.f.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydsw_2 {
    /**
     * Shared by every instance and never cleared, so a URI counts as displayed for the life of the
     * process. Lookups scan the list linearly.
     */
    static final List displayedImages = Collections.synchronizedList(new LinkedList());

    // Fades in an image only the first time its URI is displayed.
    @Override
    public void nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf48u2g5pkmfm88v5785306n2u5t524drq6058fnjo538bkej2k8e202b2pr8qv4450ykm6oa26504ili3e277y0k4l714507k0xmq1xny0xw1g3u54jpph47a5xdcdy7broq1603q568sxag38e771tyy7f622n743ad8b32l1ingy40xq0161v1h645j813b8ci6mwo2g0tolx6l0s35bdm3i31058smy36cxf1tt1s6bj8h6155o8poblyqfm836vgv8m554lwwb2215low5h87321533wq81cbi7tjy1qv68sxvxs5u30vemciqklp65c3cp1q87x28sep2vqhucp3u31x242e434w265acjw5n1888o17864jxm782d0p6wpgq2a6ms1uh54q2wfm7do6m143205x070goyy4cj82seb018b1l3up26xngc138ysjdji5q0y5c66y3nit1e6as178w2r4272dvh435wet4kb1yk3en55pnmvp0i722562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap is skipped without recording the URI, so a later successful load of the
        // same URI still gets the first-display call.
        if (loadedImage != null) {
            // Throws ClassCastException if the view passed in is not an ImageView.
            ImageView imageView = (ImageView) view;
            if (!displayedImages.contains(imageUri)) {
                com.b.a.b.c.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydsw_3.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf48u2g5pkmfm88v5785306n2u5t524drq6058fnjo538bkej2k8e202b2pr8qv4450ykm6oa26504ili3e277y0k4l714507k0xmq1xny0xw1g3u54jpph47a5xdcdy7broq1603q568sxag38e771tyy7f622n743ad8b32l1ingy40xq0161v1h645j813b8ci6mwo2g0tolx6l0s35bdm3i31058smy36cxf1tt1s6bj8h6155o8poblyqfm836vgv8m554lwwb2215low5h87321533wq81cbi7tjy1qv68sxvxs5u30vemciqklp65c3cp1q87x28sep2vqhucp3u31x242e434w265acjw5n1888o17864jxm782d0p6wpgq2a6ms1uh54q2wfm7do6m143205x070goyy4cj82seb018b1l3up26xngc138ysjdji5q0y5c66y3nit1e6as178w2r4272dvh435wet4kb1yk3en55pnmvp0i722562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7(imageView, 500);
                // Recorded only after the call returns, so if that call throws, the URI stays
                // unrecorded.
                displayedImages.add(imageUri);
            }
        }
    }
}
