#!/usr/bin/env python3
"""(Re)writes the component list of src/main/AndroidManifest.xml from the tree: every concrete Activity and
Service; NetBroadcastReceiver with its filter; keeps the header, permissions and application attributes."""
import os,re
cls={}
for root in ('src/main/java',):
    for dp,_,fs in os.walk(root):
        for f in fs:
            if not f.endswith('.java') or re.search(r'\.\d+\.java$',f): continue
            s=open(os.path.join(dp,f),encoding='utf-8').read()
            pk=re.search(r'^package ([\w.]+);',s,re.M)
            m=re.search(r'^public\s+(abstract\s+)?(?:final\s+)?class\s+(\w+)(?:<[^>]*>)?\s+extends\s+([\w.]+)',s,re.M)
            if m and pk: cls[pk.group(1)+'.'+m.group(2)]=(m.group(3).split('.')[-1], bool(m.group(1)))
kinds={'Activity':'activity','AppCompatActivity':'activity','FragmentActivity':'activity','Service':'service','IntentService':'service','BroadcastReceiver':'receiver'}
simple={}
for k in cls: simple.setdefault(k.split('.')[-1],k)
def kind(fq,d=0):
    sup,_=cls[fq]
    if sup in kinds: return kinds[sup]
    if sup in simple and d<10 and simple[sup]!=fq: return kind(simple[sup],d+1)
out=[]
for fq,(sup,ab) in sorted(cls.items()):
    k=kind(fq)
    if not k or ab: continue
    if fq=='com.renverio.renverio.module.other.ui.SplashActivity':
        out+=['    <activity android:name="%s" android:exported="true">'%fq,'      <intent-filter>','        <action android:name="android.intent.action.MAIN"/>','        <category android:name="android.intent.category.LAUNCHER"/>','      </intent-filter>','    </activity>']
    elif k=='receiver':
        if fq.endswith('NetBroadcastReceiver'):
            out+=['    <receiver android:name="%s" android:exported="false">'%fq,'      <intent-filter><action android:name="android.net.conn.CONNECTIVITY_CHANGE"/></intent-filter>','    </receiver>']
    elif k=='activity' and '.wxapi.' in fq:
        out.append('    <activity android:name="%s" android:exported="true"/>'%fq)
    else:
        out.append('    <%s android:name="%s"/>'%(k,fq))
out+=['    <provider android:name="com.renverio.renverio.utils.SjFileProvider" android:authorities="com.renverio.cpdd.fileProvider"',
      '        android:exported="false" android:grantUriPermissions="true">',
      '      <meta-data android:name="android.support.FILE_PROVIDER_PATHS" android:resource="@xml/file_paths"/>',
      '    </provider>']
p='src/main/AndroidManifest.xml'
s=open(p).read()
a=s.index('>',s.index('<application'))+1; b=s.index('  </application>')
s=s[:a]+'\n'+'\n'.join(out)+'\n'+s[b:]
open(p,'w').write(s)
print(len(out))
