package com.dalronor.secretvideorecorder;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

/**
 * Produces bitmaps for video files by grabbing a frame from the video rather than decoding image
 * bytes. The frame is then shrunk to fit the requested bounds.
 */
class FolderThumbnailLoader implements com.b.a.b.b.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydsw_5 {
    final FolderViewActivity activity;

    FolderThumbnailLoader(FolderViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf48u2g5pkmfm88v5785306n2u5t524drq6058fnjo538bkej2k8e202b2pr8qv4450ykm6oa26504ili3e277y0k4l714507k0xmq1xny0xw1g3u54jpph47a5xdcdy7broq1603q568sxag38e771tyy7f622n743ad8b32l1ingy40xq0161v1h645j813b8ci6mwo2g0tolx6l0s35bdm3i31058smy36cxf1tt1s6bj8h6155o8poblyqfm836vgv8m554lwwb2215low5h87321533wq81cbi7tjy1qv68sxvxs5u30vemciqklp65c3cp1q87x28sep2vqhucp3u31x242e434w265acjw5n1888o17864jxm782d0p6wpgq2a6ms1uh54q2wfm7do6m143205x070goyy4cj82seb018b1l3up26xngc138ysjdji5q0y5c66y3nit1e6as178w2r4272dvh435wet4kb1yk3en55pnmvp0i722562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7(com.b.a.b.b.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydsw_4 decodingInfo) {
        Bitmap bitmap = null;
        // A null or empty string skips thumbnail work completely and the method returns null.
        if (!TextUtils.isEmpty(decodingInfo.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf48u2g5pkmfm88v5785306n2u5t524drq6058fnjo538bkej2k8e202b2pr8qv4450ykm6oa26504ili3e277y0k4l714507k0xmq1xny0xw1g3u54jpph47a5xdcdy7broq1603q568sxag38e771tyy7f622n743ad8b32l1ingy40xq0161v1h645j813b8ci6mwo2g0tolx6l0s35bdm3i31058smy36cxf1tt1s6bj8h6155o8poblyqfm836vgv8m554lwwb2215low5h87321533wq81cbi7tjy1qv68sxvxs5u30vemciqklp65c3cp1q87x28sep2vqhucp3u31x242e434w265acjw5n1888o17864jxm782d0p6wpgq2a6ms1uh54q2wfm7do6m143205x070goyy4cj82seb018b1l3up26xngc138ysjdji5q0y5c66y3nit1e6as178w2r4272dvh435wet4kb1yk3en55pnmvp0i722562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7())) {
            final String filename = stripSizeSuffix(decodingInfo.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf48u2g5pkmfm88v5785306n2u5t524drq6058fnjo538bkej2k8e202b2pr8qv4450ykm6oa26504ili3e277y0k4l714507k0xmq1xny0xw1g3u54jpph47a5xdcdy7broq1603q568sxag38e771tyy7f622n743ad8b32l1ingy40xq0161v1h645j813b8ci6mwo2g0tolx6l0s35bdm3i31058smy36cxf1tt1s6bj8h6155o8poblyqfm836vgv8m554lwwb2215low5h87321533wq81cbi7tjy1qv68sxvxs5u30vemciqklp65c3cp1q87x28sep2vqhucp3u31x242e434w265acjw5n1888o17864jxm782d0p6wpgq2a6ms1uh54q2wfm7do6m143205x070goyy4cj82seb018b1l3up26xngc138ysjdji5q0y5c66y3nit1e6as178w2r4272dvh435wet4kb1yk3en55pnmvp0i722562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7()).replace("file:///", "/");
            // The first number is the maximum width and the second the maximum height. The result
            // is no larger than either bound.
            bitmap = loadVideoThumbnail(
                    decodingInfo.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf4u020uq4hvsa2h08onp83f0qi23cao473p0lgv8r3gfybd22235b13nk35iijm10vhrhdhy56d3l2fqsvledhceb707y5xvp5k2j13wqi213b724rmpl4708u8u65722jh85c18kq77i3314155hb1rto874vgd0ykt4i4xdxcw00ayds2slg2eg3273h3nkmj646fs31swgob8l0r8c3132n1piejr55g160oau02wg6n8881sh8gug32it0008f2i72k7814k368k73263868rqpm8k6815f48l10s8484v4a5njy74t6h8ueu813221cnr477507cfkoj821v56scx07yv77pj65ksen5hh17awkuya3l10h5e3028vdw41q6wu4do17iwxj7t8om0o7218vtm3r656j5g6s4yy0g607up8bga0nm3lo8kh54uvsc0r2agj5v6687y3lye3gwd3nojh5tp4o82j03vsep3wck8477w1q370l2y0762562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7()
                            .nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf48u2g5pkmfm88v5785306n2u5t524drq6058fnjo538bkej2k8e202b2pr8qv4450ykm6oa26504ili3e277y0k4l714507k0xmq1xny0xw1g3u54jpph47a5xdcdy7broq1603q568sxag38e771tyy7f622n743ad8b32l1ingy40xq0161v1h645j813b8ci6mwo2g0tolx6l0s35bdm3i31058smy36cxf1tt1s6bj8h6155o8poblyqfm836vgv8m554lwwb2215low5h87321533wq81cbi7tjy1qv68sxvxs5u30vemciqklp65c3cp1q87x28sep2vqhucp3u31x242e434w265acjw5n1888o17864jxm782d0p6wpgq2a6ms1uh54q2wfm7do6m143205x070goyy4cj82seb018b1l3up26xngc138ysjdji5q0y5c66y3nit1e6as178w2r4272dvh435wet4kb1yk3en55pnmvp0i722562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7(),
                    decodingInfo.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf4u020uq4hvsa2h08onp83f0qi23cao473p0lgv8r3gfybd22235b13nk35iijm10vhrhdhy56d3l2fqsvledhceb707y5xvp5k2j13wqi213b724rmpl4708u8u65722jh85c18kq77i3314155hb1rto874vgd0ykt4i4xdxcw00ayds2slg2eg3273h3nkmj646fs31swgob8l0r8c3132n1piejr55g160oau02wg6n8881sh8gug32it0008f2i72k7814k368k73263868rqpm8k6815f48l10s8484v4a5njy74t6h8ueu813221cnr477507cfkoj821v56scx07yv77pj65ksen5hh17awkuya3l10h5e3028vdw41q6wu4do17iwxj7t8om0o7218vtm3r656j5g6s4yy0g607up8bga0nm3lo8kh54uvsc0r2agj5v6687y3lye3gwd3nojh5tp4o82j03vsep3wck8477w1q370l2y0762562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7()
                            .nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rfc4kjenuysv1567tp4m8pafua2dv0f45r78rfs5nt5u1x3m043og0y6a7c23t7y7h26o205i7iwn3n2r247e4rm5j22ijl53fn6028jl5muh3ls881c671i7u81gf3c87l0r24y54qsn3ukst6kbyg5aa888r35lxibdgb0jcl335j6s5ot3647i1ws67t0pmc33a731y6e055u4addgtf04gunafh3qlqp24r2p0dtw3g1t632l0wlrt68rk6k2r07203e3kyt70261832d4wte30n20m47j4m7cx8771wbp45i1860r0x75041tr3p6nm064x1q11261eb1r805d1jg2y5xj66588d8kjh2065673d32d24n27656ufapn16045cbhre5csc61w4741bbyc6a14b7704n36l31g51250x8dja6ls33251nor5tljh22ja42aa2sp07f1gomr5h85y0uhi5i8mp552ms5e454by4n3316yes40g4r67r2562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7(),
                    filename);
        }
        return bitmap;
    }

    /**
     * Returns null when no path is given. Otherwise it returns a fresh scaled bitmap, and the
     * unscaled frame is recycled.
     */
    private Bitmap loadVideoThumbnail(final int width, final int height, final String videoPath) {
        Bitmap bitmap = null;
        if (videoPath != null) {
            // The frame is taken from the video file itself with kind 1. The target size is
            // applied afterwards in scaleBitmap.
            final Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
            bitmap = scaleBitmap(thumbnail, width, height);
            // The source frame is recycled only after scaling, because scaling reads its pixels.
            // Moving this call above scaleBitmap would scale a recycled bitmap.
            thumbnail.recycle();
        }
        return bitmap;
    }

    /**
     * Scales the bitmap uniformly so it fits inside width x height. One side matches its bound and
     * the other is at most its bound.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        float widthRatio = width / (float) bitmap.getWidth();
        float heightRatio = height / (float) bitmap.getHeight();
        // Taking the smaller ratio fits the whole frame inside the target box and keeps its aspect
        // ratio. For example, a 512x384 frame with a 200x200 target gives ratios 0.390625 and
        // about 0.52. The smaller ratio, 0.390625, is used.
        float ratio = Math.min(widthRatio, heightRatio);

        // The int casts truncate instead of rounding. In the 512x384 example the result is
        // 200x150, and neither side ever exceeds the requested bound.
        width = (int) (ratio * (float) bitmap.getWidth());
        height = (int) (ratio * (float) bitmap.getHeight());

        // Passing false turns off bilinear filtering, so the scaled copy is cheaper to make but
        // rougher when shrunk a lot.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        return bitmap;
    }

    // Removes a trailing "_<width>x<height>" suffix
    private String stripSizeSuffix(String fileName) {
        // The match is anchored at the end and only digit runs around an "x" count. So
        // "clip_640x480" becomes "clip", while "clip_640x480.mp4" is left unchanged.
        return fileName.replaceFirst("_\\d+x\\d+$", "");
    }
}
